/*
 * Keeps the chat transcript that ChatActivity shows: info lines, local messages, received messages
 * and a single typing placeholder that stays as the last entry. Each add method edits the
 * inherited chatMessages list and calls notifyDataSetChanged, and the methods that add a message
 * also scroll the activity to the bottom. onBindViewHolder then picks the holder view for an entry
 * from its flags and applies colours and font from the shared style.
 */
package com.torvanor.iagent.adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.torvanor.iagent.R;
import com.torvanor.iagent.activities.ChatActivity;
import com.torvanor.iagent.configuration.Style;
import com.torvanor.iagent.iAGENT;
import com.torvanor.iagent.webservice.iHelp.model.ChatMessage;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Date;
import java.util.List;

public class IChatListAdapter extends AbstractChatAdapter {

    /**
     * Pads a number to two digits, so 9 hours and 5 minutes become "09:05" in the timestamps
     * below.
     */
    private final static Format DECIMAL_FORMAT = new DecimalFormat("00");

    public IChatListAdapter(ChatActivity activity) {
        super(activity);
    }

    /**
     * Inserts a local or info message. If the last entry is the typing placeholder, the message
     * goes just before it so the placeholder stays at the end.
     */
    private void newMessage(ChatMessage chatMessage) {
        if (!chatMessages.isEmpty() && chatMessages.get(chatMessages.size() - 1).isTypingMsg) {
            chatMessages.add(chatMessages.size() - 1, chatMessage);
            chatMessage.isTypingMsg = false;
            notifyDataSetChanged();
            addTypingMsg();
        } else {
            chatMessages.add(chatMessage);
            notifyDataSetChanged();
        }
        chatActivity.scrollToBottom();
    }

    public void addInfoMsg(String msg) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.msg = msg;
        chatMessage.remote = false;
        chatMessage.isInfo = true;
        newMessage(chatMessage);
    }

    /**
     * When the typing placeholder is last, the received message takes it over in place. Otherwise
     * a new entry is appended.
     */
    public void addReceivedMsg(String msg, long timeStamp) {
        ChatMessage chatMessage;
        if(!chatMessages.isEmpty() && chatMessages.get(chatMessages.size() - 1).isTypingMsg) {
            chatMessage = chatMessages.get(chatMessages.size() - 1);
            chatMessage.isTypingMsg = false;
        } else {
            chatMessage = new ChatMessage();
            chatMessages.add(chatMessage);
        }

        chatMessage.msg = msg;
        chatMessage.remote = true;
        chatMessage.isInfo = false;
        Date date = new Date(timeStamp);
        // Date's hour and minute getters use the device's default time zone, so a stamp at 14:07
        // local time shows as "14:07".
        chatMessage.timeStamp = DECIMAL_FORMAT.format(Double.valueOf(date.getHours())) + ":" + DECIMAL_FORMAT.format(Double.valueOf(date.getMinutes()));

        notifyDataSetChanged();
        chatActivity.scrollToBottom();
    }

    /**
     * Adds a placeholder only when the last entry is not already one, so repeated calls leave a
     * single typing row.
     */
    public void addTypingMsg() {
        if(chatMessages.isEmpty() || !chatMessages.get(chatMessages.size() - 1).isTypingMsg) {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.remote = true;
            chatMessage.isTypingMsg = true;

            chatMessages.add(chatMessage);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the placeholder only from the end of the list, and the adapter is notified either
     * way.
     */
    public void removeTypingMsg() {
        if(!chatMessages.isEmpty() && chatMessages.get(chatMessages.size() - 1).isTypingMsg) {
            chatMessages.remove(chatMessages.size() - 1);
        }
        notifyDataSetChanged();
    }

    @Override
    public void sendMessage(String msg, boolean loopback) {
        // With loopback, the text is shown at once as a local message stamped with the current
        // time. In both cases it is then passed to the chat connection.
        if (loopback) {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.msg = msg;
            chatMessage.remote = false;
            Date date = new Date();
            chatMessage.timeStamp = DECIMAL_FORMAT.format(Double.valueOf(date.getHours())) + ":" + DECIMAL_FORMAT.format(Double.valueOf(date.getMinutes()));
            newMessage(chatMessage);
        }
        chatActivity.iCHAT.sendTextMessage(msg);
    }

    @Override
    public void onBindViewHolder(AbstractChatAdapterViewHolder holder, int position) {
        Style style = iAGENT.sharedInstance.configuration.style;

        ChatMessage chatMessage = chatMessages.get(position);
        TextView textView;
        // Flags are tested in the order info, typing, remote. An entry marked info is therefore
        // drawn as info whatever its other flags, and every other entry is drawn as a sent
        // message.
        if(chatMessage.isInfo) {
            textView = holder.infoTextView;
            textView.setText(chatMessage.msg);
            textView.setTextColor(style.chatInfoMessageTextColor);
            setMessageBackgroundColor(textView, style.chatInfoCellBackgroundColor);
        } else if(chatMessage.isTypingMsg) {
            textView = holder.typingTextView;
            textView.setTextColor(style.chatAgentMessageTextColor);
            setMessageBackgroundColor(textView, style.chatAgentMessageBackgroundColor);
        } else if(chatMessage.remote) {
            textView = holder.receivedMessageTextView;
            // Received text goes through extendedHtml instead of setText, and its bubble colour is
            // set on the incoming layout rather than on the text view.
            extendedHtml.loadHtml(textView, chatMessage.msg);
            textView.setTextColor(style.chatAgentMessageTextColor);
            holder.receivedMessageTimestampTextView.setTextColor(style.chatTimestampTextColorForAgentCell);
            setMessageBackgroundColor(holder.incomingLayoutBubble, style.chatAgentMessageBackgroundColor);
        } else {
            textView = holder.sendMessageTextView;
            textView.setText(chatMessage.msg);
            textView.setTextColor(style.chatUserMessageTextColor);
            holder.sendMessageTimestampTextView.setTextColor(style.chatTimestampTextColorForUserCell);
            setMessageBackgroundColor(textView, style.chatUserMessageBackgroundColor);
        }

        if(holder.agentIcon != null) {
            // The icon is looked up by the drawable name in the style. getIdentifier returns 0
            // when no such drawable exists, and the image is then left as it was.
            int resId = chatActivity.getResources().getIdentifier(style.chatAgentIconName, "drawable", chatActivity.getPackageName());
            if(resId != 0) {
                holder.agentIcon.setImageResource(resId);
                final Drawable agentIconDrawable = chatActivity.getResources().getDrawable(resId);
                // tint the agent icon with the secondary color
                DrawableCompat.setTint(agentIconDrawable, chatActivity.getResources().getColor(R.color.secondaryColor));
            }
        }
        // Font size, movement method and row background are applied to whichever view was chosen
        // above.
        textView.setTextSize(style.chatCellFont);
        setMovementMethod(textView);
        holder.view.setBackgroundColor(style.chatViewBackgroundColor);
    }
}
