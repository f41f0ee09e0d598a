/*
 * ButterKnife view binding for ChatMessagesActivity. The constructor looks up each field view in
 * the activity's window and wires the send button to OnClickSend. unbind reverses this once.
 */
package com.valririo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valririo.R;

public class ChatMessagesActivity_ViewBinding implements Unbinder {
  private ChatMessagesActivity target;

  private View btnSendListenedView;

  public ChatMessagesActivity_ViewBinding(ChatMessagesActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChatMessagesActivity_ViewBinding(final ChatMessagesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so layout
    // and fields must match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.rvChatMessages = Utils.findRequiredViewAsType(source, R.id.rvChatMessages, "field 'rvChatMessages'", RecyclerView.class);
    target.tvDeleteMsg = Utils.findRequiredViewAsType(source, R.id.tvDeleteMsg, "field 'tvDeleteMsg'", TextView.class);
    target.llSendMessage = Utils.findRequiredViewAsType(source, R.id.llSendMessage, "field 'llSendMessage'", LinearLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'OnClickSend'");
    // Kept so unbind can detach the listener from the same view.
    btnSendListenedView = view;
    // DebouncingOnClickListener drops a second click posted before the first is handled, which
    // blocks a double send from a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSend();
      }
    });
  }

  @Override
  public void unbind() {
    ChatMessagesActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvToolbarTitle = null;
    target.rvChatMessages = null;
    target.tvDeleteMsg = null;
    target.llSendMessage = null;
    target.etMessage = null;

    btnSendListenedView.setOnClickListener(null);
    btnSendListenedView = null;
  }
}
