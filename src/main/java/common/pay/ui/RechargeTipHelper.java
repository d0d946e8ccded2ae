/*
 * Shows a recharge tip as a short toast of its message, through one shared eager instance. The
 * from and scene arguments are taken, but nothing shown depends on them.
 */
package common.pay.ui;

import core.base.lib.utils.ToastUtil;

/**
 * Stand-in for the billing service's recharge tip (billing is a service not rebuilt here): the tip
 * is shown as a toast of its message.
 */
public class RechargeTipHelper {

    private static final RechargeTipHelper instance = new RechargeTipHelper();

    public static RechargeTipHelper getInstance() {
        return instance;
    }

    /**
     * @param from  where the tip was raised (for example "sendgift")
     * @param scene the scene it was raised in (for example "call")
     */
    public void showTip(String msg, String from, String scene) {
        // ToastUtil moves the toast to the main thread when needed, so a tip can be raised from
        // any thread.
        ToastUtil.showText(msg);
    }
}
