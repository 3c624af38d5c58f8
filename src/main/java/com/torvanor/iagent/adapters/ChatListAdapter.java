/*
 * Runs the question-and-answer chat with the virtual advisor. sendMessage may first add the user's
 * bubble, then adds a typing placeholder and starts an AskQuestionApi request with this adapter as
 * callback. onDataReady turns that placeholder into the reply, while onError removes it and
 * reports the error. The isSending flag allows one request at a time, so no second placeholder is
 * added while a reply is pending.
 */
package com.torvanor.iagent.adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.torvanor.iagent.R;
import com.torvanor.iagent.activities.ChatActivity;
import com.torvanor.iagent.configuration.Style;
import com.torvanor.iagent.iAGENT;
import com.torvanor.iagent.util.Logger;
import com.torvanor.iagent.webservice.iHelp.AskQuestionApi;
import com.torvanor.iagent.webservice.iHelp.model.AskQuestion;
import com.torvanor.iagent.webservice.iHelp.model.ChatMessage;
import com.torvanor.iagent.webservice.iHelp.protocol.AskQuestionApiProtocol;

public class ChatListAdapter extends AbstractChatAdapter implements AskQuestionApiProtocol {

    /**
     * True from a send until its reply or error arrives; sends made in between are dropped, not
     * queued.
     */
    private boolean isSending = false;

    public ChatListAdapter(final ChatActivity chatActivity) {
        super(chatActivity);
    }

    /**
     * Each new message redraws the list and scrolls the chat to the newest entry.
     */
    private void newMessage(final ChatMessage chatMessage) {
        chatMessages.add(chatMessage);
        notifyDataSetChanged();
        chatActivity.scrollToBottom();
    }

    /**
     * Reuses the last message, expected to be the typing placeholder, as the remote reply, so the
     * reply takes the placeholder's place in the list.
     */
    private void updateTypingMessage(final String msg) {
        final ChatMessage typingChatMessage = chatMessages.get(chatMessages.size() - 1);
        typingChatMessage.msg = msg;
        typingChatMessage.remote = true;
        typingChatMessage.isTypingMsg = false;
        notifyDataSetChanged();
        chatActivity.scrollToBottom();
    }

    @Override
    public void onDataReady(final AskQuestion obj) {
        updateTypingMessage(obj.response);
        // A successful reply clears isSending here; onError clears it as well.
        isSending = false;
    }

    @Override
    public void onError(final int errorCode) {
        Logger.error("" +errorCode);
        // The placeholder is removed only if it is still the last message. The empty check comes
        // first, so get(size - 1) is never called with -1.
        if (!chatMessages.isEmpty() && chatMessages.get(chatMessages.size() - 1).isTypingMsg) {
            chatMessages.remove(chatMessages.size() - 1);
            notifyDataSetChanged();
        }
        isSending = false;
        chatActivity.showError(errorCode);
    }

    @Override
    public void sendMessage(final String msg, final boolean append) {
        if (isSending) {
            return;
        }
        isSending = true;
        // With append false, only the typing placeholder is added, and the text itself is not
        // shown as a user bubble.
        if (append) {
            final ChatMessage chatMessage = new ChatMessage();
            chatMessage.msg = msg;
            chatMessage.remote = false;
            newMessage(chatMessage);
        }
        final ChatMessage typingChatMessage = new ChatMessage();
        typingChatMessage.isTypingMsg = true;
        typingChatMessage.remote = true;
        newMessage(typingChatMessage);
        // A new API object is created for each request, and its reply comes back through
        // onDataReady or onError.
        AskQuestionApi askQuestionApi = new AskQuestionApi(this);
        askQuestionApi.start(msg);
    }

    @Override
    public void onBindViewHolder(final AbstractChatAdapterViewHolder holder, final int position) {
        Style style = iAGENT.sharedInstance.configuration.style;
        ChatMessage chatmessage = chatMessages.get(position);
        final TextView textView;

        // The branch order matches getItemViewType: typing first, then received, else sent, and
        // each branch uses the text view that exists in that cell's layout. Received text is
        // rendered as HTML, and sent text as plain text.
        if (chatmessage.isTypingMsg) {
            textView = holder.typingTextView;
            textView.setTextColor(style.virtualAdvisorAgentMessageTextColor);
            AbstractChatAdapter.setMessageBackgroundColor(textView, style.virtualAdvisorAgentMessageBackgroundColor);
        } else if (chatmessage.remote) {
            textView = holder.receivedMessageTextView;
            textView.setTextColor(style.virtualAdvisorAgentMessageTextColor);
            extendedHtml.loadHtml(textView, chatmessage.msg);
            AbstractChatAdapter.setMessageBackgroundColor(holder.incomingLayoutBubble, style.virtualAdvisorAgentMessageBackgroundColor);
        } else {
            textView = holder.sendMessageTextView;
            textView.setText(chatmessage.msg);
            textView.setTextColor(style.virtualAdvisorUserMessageTextColor);
            AbstractChatAdapter.setMessageBackgroundColor(textView, style.virtualAdvisorUserMessageBackgroundColor);
        }

        // Only cell layouts that contain the agent icon get one. The icon is looked up by its
        // configured drawable name; getIdentifier returns 0 when no such drawable exists, and the
        // icon is then left as the layout defines it.
        if (null != holder.agentIcon) {
            final int resID = chatActivity.getResources().getIdentifier(style.virtualAdvisorAgentIconName, "drawable", chatActivity.getPackageName());
            if (resID != 0){
                holder.agentIcon.setImageResource(resID);
                Drawable icon = chatActivity.getResources().getDrawable(resID);
                DrawableCompat.setTint(icon, chatActivity.getResources().getColor(R.color.secondaryColor));
            }
        }

        textView.setTextSize(style.virtualAdvisorCellFont);
        // Installs the shared link handler on whichever text view was chosen, including the typing
        // cell's.
        super.setMovementMethod(textView);

        holder.view.setBackgroundColor(style.virtualAdvisorViewBackgroundColor);
    }
}
