/*
 * Drives AUMLView with a real MessageStore and reads back its list model. One test checks that
 * construction lists the store's messages in order; the other checks that a "new-messages"
 * notification refreshes the list, while any other event only prints the observable and the event
 * name.
 */
package com.drasavio.visualiser;

import static org.junit.Assert.assertEquals;

import com.drasavio.platform.core.IMessage;
import com.drasavio.visualiser.impl.MessageStore;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import org.junit.Test;

public class AUMLViewTest {

	/**
	 * Digs through the view's layout: the first content-pane child is a split pane whose top
	 * scroll pane holds a JList over a DefaultListModel.
	 */
	private static List<Object> listed(AUMLView view) {
		JSplitPane split = (JSplitPane)view.getContentPane().getComponent(0);
		JList<?> list = (JList<?>)((JScrollPane)split.getTopComponent()).getViewport().getView();
		return Arrays.asList(((DefaultListModel<?>)list.getModel()).toArray());
	}

	@Test
	public void opensWithEveryMessageOfTheStoreInOrder() {
		MessageStore store = new MessageStore();
		IMessage first = new IMessage() {};
		IMessage second = new IMessage() {};
		store.addMessage(first);
		store.addMessage(second);
		assertEquals(Arrays.asList(first, second), listed(new AUMLView(store)));
	}

	@Test
	public void refreshesOnNewMessagesOnly() {
		MessageStore store = new MessageStore();
		AUMLView view = new AUMLView(store);
		store.addObserver(view);
		store.addMessage(new IMessage() {});
		store.addMessage(new IMessage() {});
		assertEquals(store.getMessages(), listed(view));

		// Detached before the third message, so the list must keep only the first two.
		store.deleteObserver(view);
		store.addMessage(new IMessage() {});
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		view.update(store, "other");
		System.setOut(out);
		assertEquals(String.format("Observing: %s%nEvent: other%n", store), printed.toString());
		assertEquals(store.getMessages().subList(0, 2), listed(view));
	}

}
