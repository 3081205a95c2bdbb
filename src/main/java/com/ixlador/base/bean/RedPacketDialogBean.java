/*
 * Holds whether a red packet should be displayed, its balance and an action string, read and
 * written through plain getters and setters.
 */
package com.ixlador.base.bean;

public class RedPacketDialogBean {
    /**
     * display_redpacket : false
     * redpacket_balance : 0
     */

    public boolean display_redpacket;
    /**
     * Stored as a float, unlike the int redpacket_balance in UserRedpackInfo, so fractional
     * amounts are kept here.
     */
    public float redpacket_balance;
    public String action;

    public String getAction() {
        return action;
    }

    public float getRedpacket_balance() {
        return redpacket_balance;
    }

    public boolean isDisplay_redpacket() {
        return display_redpacket;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setRedpacket_balance(float redpacket_balance) {
        this.redpacket_balance = redpacket_balance;
    }

    public void setDisplay_redpacket(boolean display_redpacket) {
        this.display_redpacket = display_redpacket;
    }
}
