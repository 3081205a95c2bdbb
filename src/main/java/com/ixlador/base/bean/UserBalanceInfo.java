/*
 * Holds a user's balance totals as doubles, together with the list of that user's red packets,
 * exposed through public fields and through getters and setters.
 */
package com.ixlador.base.bean;

import java.util.List;

public class UserBalanceInfo {

    /**
     * The five totals are independent fields; nothing here checks that they add up or derives one
     * from another. Because they are doubles, a sum such as 0.1 plus 0.2 gives
     * 0.30000000000000004, so exact display needs rounding.
     */
    public double accumulative_balance;//对应（总自购元）
    public double current_balance;//对应（总红包）
    public double wait_confirm_balance;//对应（确认收货金额）
    public double wait_withdraw_balance;//对应（可提现金额）
    public double withdraw_succ_balance;//对应（成功提现）

    // 该用户所有红包的信息
    public List<UserRedpackInfo> redpacket_list;

    public double getAccumulative_balance() {
        return accumulative_balance;
    }

    public double getCurrent_balance() {
        return current_balance;
    }

    /**
     * Returns the stored list itself; it is null until set, so check for null before iterating.
     */
    public List<UserRedpackInfo> getRedpacket_list() {
        return redpacket_list;
    }

    public double getWait_confirm_balance() {
        return wait_confirm_balance;
    }

    public double getWait_withdraw_balance() {
        return wait_withdraw_balance;
    }

    public double getWithdraw_succ_balance() {
        return withdraw_succ_balance;
    }

    public void setAccumulative_balance(double accumulative_balance) {
        this.accumulative_balance = accumulative_balance;
    }

    public void setCurrent_balance(double current_balance) {
        this.current_balance = current_balance;
    }

    public void setRedpacket_list(List<UserRedpackInfo> redpacket_list) {
        this.redpacket_list = redpacket_list;
    }

    public void setWait_confirm_balance(double wait_confirm_balance) {
        this.wait_confirm_balance = wait_confirm_balance;
    }

    public void setWait_withdraw_balance(double wait_withdraw_balance) {
        this.wait_withdraw_balance = wait_withdraw_balance;
    }

    public void setWithdraw_succ_balance(double withdraw_succ_balance) {
        this.withdraw_succ_balance = withdraw_succ_balance;
    }

}
