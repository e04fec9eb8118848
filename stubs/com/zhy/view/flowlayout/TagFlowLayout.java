package com.zhy.view.flowlayout;

/**
 * Stand-in for the FlowLayout library's TagFlowLayout.
 */
public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(android.view.View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
