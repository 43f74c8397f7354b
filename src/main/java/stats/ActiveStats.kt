package stats

/**
 * The party activities this user has subscribed to in this run, so that a party card shows its
 * subscribe button or its subscribed label as the last answer left it.
 */
object ActiveStats {
    private val subscribedIds = HashSet<String>()

    fun getSubscribedIds(): Set<String> = subscribedIds

    fun addSubscribed(activityId: String?) {
        if (activityId != null) subscribedIds.add(activityId)
    }

    fun removeSubscribed(activityId: String?) {
        subscribedIds.remove(activityId)
    }
}
