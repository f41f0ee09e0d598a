/*
 * Shows the list of chat conversations in a RecyclerView, one adapter_chat_list row per
 * ChatListInfo. Callers change dataList through addAll, addItem, appendAll or clearAll, and each
 * of these ends with notifyDataSetChanged, so every visible row is rebound. onBindViewHolder
 * copies the patient, user, read flag, message, time and record type of the entry at a position
 * into the row's views. Tapping a row hands that entry to the ChatFragment's
 * startActivityChatMessages.
 */
package com.valririo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private ChatListAdapter.MyViewHolder target;

  public ChatListAdapter$MyViewHolder_ViewBinding(ChatListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the row has no view with that id or the view
    // has another type; the quoted field name is put into that message.
    target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.llMainContainer, "field 'llMainContainer'", LinearLayout.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", CircleImageView.class);
    target.ivRedCircle = Utils.findRequiredViewAsType(source, R.id.ivRedCircle, "field 'ivRedCircle'", ImageView.class);
    target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvMessageBold = Utils.findRequiredViewAsType(source, R.id.tvMessageBold, "field 'tvMessageBold'", TextView.class);
    target.tvLblVisitRequest = Utils.findRequiredViewAsType(source, R.id.tvLblVisitRequest, "field 'tvLblVisitRequest'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMainContainer = null;
    target.ivProfilePic = null;
    target.ivRedCircle = null;
    target.tvPatientName = null;
    target.tvEmail = null;
    target.tvTime = null;
    target.tvMessage = null;
    target.tvMessageBold = null;
    target.tvLblVisitRequest = null;
  }
}
