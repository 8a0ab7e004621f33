/*
 * Seeds the store with one message, then builds the view on the Swing event thread and registers
 * it as the store's observer. The main thread then adds three replies a second apart, each through
 * invokeAndWait, so the store notifies the view on the event thread.
 */
import com.drasavio.platform.core.IMessage;
import com.drasavio.visualiser.AUMLView;
import com.drasavio.visualiser.impl.MessageStore;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Plays the host program's part: shows an AUMLView in a desktop, then adds a message a second.
 */
public class AUMLViewExample {
	record Message(String sender, String receiver, String content) implements IMessage {
	}

	public static void main(String[] args) throws Exception {
		MessageStore store = new MessageStore();
		store.addMessage(new Message("buyer", "seller", "cfp"));
		SwingUtilities.invokeAndWait(() -> {
			AUMLView view = new AUMLView(store);
			store.addObserver(view);
			view.setSize(520, 300);
			view.setVisible(true);
			JFrame frame = new JFrame();
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setContentPane(new JDesktopPane());
			frame.add(view);
			frame.setSize(560, 360);
			frame.setVisible(true);
		});
		// Each loop pass has its own content variable, which the lambda can capture.
		for(String content : new String[] {"propose", "confirm", "inform"}) {
			Thread.sleep(1000);
			SwingUtilities.invokeAndWait(() -> store.addMessage(new Message("seller", "buyer", content)));
		}
	}
}
