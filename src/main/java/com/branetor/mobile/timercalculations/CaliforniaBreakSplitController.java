/*
 * Keeps the USA break-split rules and changes only the shift refund, which counts the long break
 * alone and is 0 without one.
 */
package com.branetor.mobile.timercalculations;

public class CaliforniaBreakSplitController extends UsaBreakSplitController  {


    public CaliforniaBreakSplitController(EldRuleSet ruleSet) {
        super(ruleSet);
    }

    @Override
    public long getShiftRefund() {
        long shiftRefund = 0;
        if (longBreak != null) {
           shiftRefund += longBreak.getDuration();
        }
        return shiftRefund;
    }
}
