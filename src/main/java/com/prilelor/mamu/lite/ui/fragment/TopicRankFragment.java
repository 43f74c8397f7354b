package com.prilelor.mamu.lite.ui.fragment;

/**
 * The topic page's popular tab: the topic's posts as the server ranks them for the topic's tag;
 * the topic's rank type is given once its detail is known.
 */
public class TopicRankFragment extends TopicFeedFragment {

    public static TopicRankFragment newInstance(long topicId) {
        return withTopic(new TopicRankFragment(), topicId);
    }

    public void setRankType(int rankType) {
        getArguments().putInt("rank_type", rankType);
    }
}
