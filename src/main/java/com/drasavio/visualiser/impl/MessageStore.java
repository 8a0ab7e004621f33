package com.drasavio.visualiser.impl;

import com.drasavio.platform.core.IMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * Keeps the messages in the order they arrive and tells its observers of each new one.
 */
public class MessageStore extends Observable {
	private List<IMessage> messages = new ArrayList<>();

	public List<IMessage> getMessages() {
		return messages;
	}

	public void addMessage(IMessage message) {
		messages.add(message);
		// Without setChanged, notifyObservers does nothing; observers run before addMessage
		// returns.
		setChanged();
		notifyObservers("new-messages");
	}

}
