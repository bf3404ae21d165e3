// Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout (aakira
// expandable-layout), which no registry here serves. A RelativeLayout that shows its content when
// expanded and is GONE when collapsed, without animation. The start state comes from the layout
// attribute app:ael_expanded (read by name, so no declare-styleable is needed); without it the
// layout starts collapsed.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private static final String ATTR_EXPANDED = "ael_expanded";

    private boolean expanded;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setExpanded(readExpanded(attrs));
    }

    private static boolean readExpanded(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (ATTR_EXPANDED.equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        return false;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!expanded);
    }
}
