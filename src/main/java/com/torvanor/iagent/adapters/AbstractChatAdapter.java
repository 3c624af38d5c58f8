/*
 * Shared base for the chat list adapters: it owns the message list, maps each message to one of
 * four cell layouts and builds view holders for them. Subclasses bind the cells and implement
 * sendMessage. This class calls sendMessage when the user taps an "info:" link inside a message,
 * while any other link is opened through a VIEW intent started from the chat activity.
 */
package com.torvanor.iagent.adapters;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanor.iagent.R;
import com.torvanor.iagent.activities.ChatActivity;
import com.torvanor.iagent.util.ExtendedHTML;
import com.torvanor.iagent.util.ExtendedLinks;
import com.torvanor.iagent.webservice.iHelp.model.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class AbstractChatAdapter extends RecyclerView.Adapter<AbstractChatAdapter.AbstractChatAdapterViewHolder> {
    /**
     * Shared with subclasses, which add to it and then notify; the initial capacity of two is only
     * a sizing hint.
     */
    final List<ChatMessage> chatMessages = new ArrayList<>(2);
    final ExtendedHTML extendedHtml = new ExtendedHTML(this);
    final ChatActivity chatActivity;

    AbstractChatAdapter(final ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    /**
     * Recolours the view's existing background drawable in place with a SRC colour filter rather
     * than replacing the drawable, so the view must already have a background.
     */
    static void setMessageBackgroundColor(View bubble, int backgroundColor) {
        Drawable background = bubble.getBackground();
        background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC);
        bubble.setBackgroundDrawable(background);
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    /**
     * The checks run in priority order, so a message flagged both info and remote still becomes an
     * info cell. The codes are 0 info, 1 typing, 2 received and 3 sent, and onCreateViewHolder
     * relies on the same numbers.
     */
    @Override
    public int getItemViewType(int position) {

        ChatMessage chatMessage = chatMessages.get(position);

        if (chatMessage.isInfo) {
            return 0;
        } else if (chatMessage.isTypingMsg) {
            return 1;
        } else if (chatMessage.remote) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Installs a link handler on the text view. For "info:Hello" the split on "info:" gives ["",
     * "Hello"], so "Hello" is sent with append true, which adds it to the chat as a new user
     * message.
     */
    void setMovementMethod(TextView textView) {
        textView.setMovementMethod(new ExtendedLinks() {
            @Override
            public void onLinkClick(final String url) {
                if (url.startsWith("info:")) {
                    String msg = url.split(Pattern.compile("info:").pattern())[1];
                    sendMessage(msg, true);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    chatActivity.startActivity(i);
                }
            }
        });
    }

    @Override
    public AbstractChatAdapterViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Maps the view-type codes from getItemViewType to layouts; any code other than 0, 1 or 2
        // falls through to the sent cell.
        int layoutId = viewType == 0 ? R.layout.chat_info_cell : (viewType == 1 ? R.layout.chat_typing_cell : (viewType == 2 ? R.layout.chat_recv_cell : R.layout.chat_send_cell));
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new AbstractChatAdapterViewHolder(v);
    }

    /**
     * Link taps in setMovementMethod always pass append as true.
     */
    public abstract void sendMessage(final String msg, final boolean append);

    /**
     * Holds lookups for every possible cell view. Each layout contains only some of these ids, so
     * fields for views missing from the inflated layout are null, and binders must use the ones
     * that match the message type.
     */
    static class AbstractChatAdapterViewHolder extends RecyclerView.ViewHolder {
        final View view;
        final TextView infoTextView;
        final TextView typingTextView;
        final TextView receivedMessageTextView;
        final TextView receivedMessageTimestampTextView;
        final TextView sendMessageTextView;
        final TextView sendMessageTimestampTextView;
        final FrameLayout incomingLayoutBubble;
        final ImageView agentIcon;

        AbstractChatAdapterViewHolder(final View v) {
            super(v);
            this.view = v;
            this.infoTextView = (TextView) view.findViewById(R.id.infoTextView);
            this.typingTextView = (TextView) view.findViewById(R.id.typingTxtView);
            this.receivedMessageTextView = (TextView) view.findViewById(R.id.recvMsgTxtView);
            this.receivedMessageTimestampTextView = (TextView) view.findViewById(R.id.recvTimeStamp_TextView);
            this.sendMessageTextView = (TextView) view.findViewById(R.id.sendMsgTxtView);
            this.sendMessageTimestampTextView = (TextView) view.findViewById(R.id.sentTimeStamp_TextView);
            this.incomingLayoutBubble = (FrameLayout) view.findViewById(R.id.incoming_layout_bubble);
            this.agentIcon = (ImageView) view.findViewById(R.id.agent_icon);
        }
    }
}
