/*
 * Binds VideoCallActivity's remaining-time text, chat list and message field, and wires the send
 * and end-call buttons to OnClickSendMessage and OnClickEndCall; unbind nulls the fields, detaches
 * both listeners and can run only once.
 */
package com.valririo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valririo.R;

public class VideoCallActivity_ViewBinding implements Unbinder {
  private VideoCallActivity target;

  private View btnSendListenedView;
  private View btnEndCallListenedView;

  public VideoCallActivity_ViewBinding(VideoCallActivity target) {
    // The window's decor view is the lookup root, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallActivity_ViewBinding(final VideoCallActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the named class.
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tvRemainingTime, "field 'tvRemainingTime'", TextView.class);
    target.rvVideoChat = Utils.findRequiredViewAsType(source, R.id.rvVideoChat, "field 'rvVideoChat'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", EditText.class);
    // The local view is reused for both buttons, so each button is also kept in its own field for
    // unbind to reach.
    view = Utils.findRequiredView(source, R.id.btnSend, "method 'OnClickSendMessage'");
    btnSendListenedView = view;
    // Debouncing drops a click that comes before the previous one has been handled, so one quick
    // double tap sends one message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEndCall, "method 'OnClickEndCall'");
    btnEndCallListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickEndCall();
      }
    });
  }

  @Override
  public void unbind() {
    VideoCallActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemainingTime = null;
    target.rvVideoChat = null;
    target.etMessage = null;

    btnSendListenedView.setOnClickListener(null);
    btnSendListenedView = null;
    btnEndCallListenedView.setOnClickListener(null);
    btnEndCallListenedView = null;
  }
}
