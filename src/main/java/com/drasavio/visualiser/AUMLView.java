/*
 * An internal frame lists the messages held in a MessageStore. It rebuilds the list from the
 * store's current contents when it is built, and again whenever an observed object notifies it
 * with the argument "new-messages". The list sits in the top half of a vertical split pane, above
 * an empty panel.
 */
package com.drasavio.visualiser;

import com.drasavio.platform.core.IMessage;
import com.drasavio.visualiser.impl.MessageStore;

import java.awt.BorderLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Shows the messages which occur during the execution of the platform.
 * 
 */
public class AUMLView extends JInternalFrame implements Observer {
	private MessageStore store;

	public AUMLView(MessageStore store) {
		this.store = store;		
		initComponents();
		// Fills the list at once, so messages already stored show before any notification arrives.
		updateView();
	}
	
	// Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JSplitPane jSplitPane1;
    private JList messageList;
    // End of variables declaration//GEN-END:variables
	
	private void initComponents() {
        jSplitPane1 = new JSplitPane();
        jScrollPane1 = new JScrollPane();
        messageList = new JList<>();
        jPanel1 = new JPanel();

        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("AUML Message View");
        
        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

        messageList.setModel(new DefaultListModel<>());		                             
        jScrollPane1.setViewportView(messageList);
            
        jSplitPane1.setLeftComponent(jScrollPane1);
        jSplitPane1.setRightComponent(jPanel1);
        
        getContentPane().add(jSplitPane1, BorderLayout.CENTER);

		pack();
	}

	@Override
	public void update(Observable o, Object arg) {
		System.out.println("Observing: " + o);
		System.out.println("Event: " + arg);
		
		// Any other argument is only printed and leaves the list unchanged.
		if(arg.equals("new-messages")) {
			updateView();
		}
	}
	
	private void updateView() {
		// The cast holds because initComponents installs a DefaultListModel. Clearing first stops
		// a refresh from listing earlier messages twice.
		DefaultListModel model = (DefaultListModel)messageList.getModel();
		model.clear();
		
		for(IMessage message : store.getMessages()) {
			model.addElement(message);
		}
	}

}
