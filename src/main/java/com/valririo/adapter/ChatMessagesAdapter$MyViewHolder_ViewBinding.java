/*
 * Wires the views of one chat-message row into the fields of ChatMessagesAdapter.MyViewHolder. The
 * constructor fills in the left and right containers and their name, message and time text views
 * from the inflated row. unbind releases the holder and nulls each field, and it is meant to run
 * once after construction.
 */
package com.valririo.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

public class ChatMessagesAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChatMessagesAdapter.MyViewHolder target;

  public ChatMessagesAdapter$MyViewHolder_ViewBinding(ChatMessagesAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no view with this id or holds another view
    // type there, naming the field in the message.
    target.llChatLeftContainer = Utils.findRequiredViewAsType(source, R.id.llChatLeftContainer, "field 'llChatLeftContainer'", LinearLayout.class);
    target.tvLeftSName = Utils.findRequiredViewAsType(source, R.id.tvLeftSName, "field 'tvLeftSName'", TextView.class);
    target.tvLeftMsg = Utils.findRequiredViewAsType(source, R.id.tvLeftMsg, "field 'tvLeftMsg'", TextView.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tvLeftTime, "field 'tvLeftTime'", TextView.class);
    target.llChatRightContainer = Utils.findRequiredViewAsType(source, R.id.llChatRightContainer, "field 'llChatRightContainer'", LinearLayout.class);
    target.tvRightSName = Utils.findRequiredViewAsType(source, R.id.tvRightSName, "field 'tvRightSName'", TextView.class);
    target.tvRightMsg = Utils.findRequiredViewAsType(source, R.id.tvRightMsg, "field 'tvRightMsg'", TextView.class);
    target.tvRightTime = Utils.findRequiredViewAsType(source, R.id.tvRightTime, "field 'tvRightTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMessagesAdapter.MyViewHolder target = this.target;
    // A repeat unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChatLeftContainer = null;
    target.tvLeftSName = null;
    target.tvLeftMsg = null;
    target.tvLeftTime = null;
    target.llChatRightContainer = null;
    target.tvRightSName = null;
    target.tvRightMsg = null;
    target.tvRightTime = null;
  }
}
