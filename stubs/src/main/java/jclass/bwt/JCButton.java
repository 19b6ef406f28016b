// Stand-in for the vendor's JClass JCButton (jclass.bwt): a button that keeps user data and tells JCActionListeners.
package jclass.bwt;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class JCButton extends Button {
    Object userData;

    public JCButton(String label) {
        super(label);
    }

    public void setUserData(Object data) {
        userData = data;
    }

    public Object getUserData() {
        return userData;
    }

    public void addActionListener(final JCActionListener l) {
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                l.actionPerformed(new JCActionEvent(JCButton.this));
            }
        });
    }
}
