// Stand-in for AlertView's OnItemClickListener: told which choice was tapped (AlertView.CANCELPOSITION for cancel).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
