package com.drasavio.platform.core;

/**
 * A message of the platform. The AUML Message View shows each one by its toString().
 */
public interface IMessage {
}
