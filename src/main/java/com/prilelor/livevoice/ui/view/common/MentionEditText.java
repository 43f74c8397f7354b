package com.prilelor.livevoice.ui.view.common;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's chat input with @mentions: each mention is written into the text as "@name " and
 * remembered with its user id, so a sent message can carry the ids of the users it names.
 */
public class MentionEditText extends AppCompatEditText {

    /** One mention in the text: the user it names and the text it stands as. */
    public static class Range {
        public final String uid;
        public final String name;

        public Range(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }
    }

    private final List<Range> mentionRanges = new ArrayList<>();

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Appends "@name " to the text and remembers the user; a user already named is not added twice. */
    public void addMention(String uid, String name) {
        String text = "@" + name;
        mentionRanges.retainAll(getMentionRanges());
        for (Range range : mentionRanges) {
            if (range.uid.equals(uid)) {
                return;
            }
        }
        mentionRanges.add(new Range(uid, text));
        Editable editable = getText();
        if (editable != null) {
            editable.append(text).append(' ');
            setSelection(editable.length());
        }
    }

    /** The mentions whose text is still in the input. */
    public List<Range> getMentionRanges() {
        Editable editable = getText();
        String text = editable == null ? "" : editable.toString();
        List<Range> present = new ArrayList<>();
        for (Range range : mentionRanges) {
            if (text.contains(range.name)) {
                present.add(range);
            }
        }
        return present;
    }

    /** The ids of the users mentioned in the text. */
    public List<String> getMentionUids() {
        List<String> uids = new ArrayList<>();
        for (Range range : getMentionRanges()) {
            uids.add(range.uid);
        }
        return uids;
    }

    /** Empties the input and forgets the mentions. */
    public void clearInput() {
        mentionRanges.clear();
        setText("");
    }
}
