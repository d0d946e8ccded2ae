/*
 * Holds the most recent tooltip message in a process-wide singleton; each handleTooltip call
 * replaces the previous value, null included, and getTooltip returns whatever was stored last.
 */
package app.core.common.module.tooltip;

import com.netease.nim.uikit.rabbit.custommsg.msg.ToolTipsMsg;

/**
 * Keeps the last tooltip-dot notification (TOOLTIP_DOT) for the screens that show the dot.
 */
public class TooltipDotManager {

    private static final TooltipDotManager INSTANCE = new TooltipDotManager();

    public ToolTipsMsg tooltip;

    public static TooltipDotManager getInstance() {
        return INSTANCE;
    }

    public void handleTooltip(ToolTipsMsg msg) {
        this.tooltip = msg;
    }

    public ToolTipsMsg getTooltip() {
        return tooltip;
    }
}
