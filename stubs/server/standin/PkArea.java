/*
 * Stand-in for the app's own server: PK between two rooms. A room (its id is its owner's uid) asks
 * for a random opponent (PK_INITIATE without inviteRoomId: it waits MATCHING until another room
 * asks) or invites one room (PK_INITIATE with inviteRoomId: the invited room's owner gets
 * SHOW_INVITE_PK_DIALOG with 30 seconds to answer, unless their invite switch is off); the
 * invited owner accepts or rejects over REST. A PK lasts the inviting room's time setting; each
 * gift sent in a room during its PK adds the gift's diamonds to that side's points and its sender's
 * rank (PK_GAMING_INFO_UPDATE to both rooms). PK_STOP, or the time running out (checked whenever a
 * PK is touched), ends it: the side with more points wins. Every change of state reaches both room
 * channels as PK_GAME_STATE_CHANGE; PK_INFO answers a room's current state.
 */
package standin;

import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtInvitePk;
import com.prilelor.livevoice.net.message.NtPKRank;
import com.prilelor.livevoice.net.message.NtPkGameResult;
import com.prilelor.livevoice.net.message.NtPkInfo;
import com.prilelor.livevoice.net.message.NtPkInfoRequest;
import com.prilelor.livevoice.net.message.NtPkInfoResponse;
import com.prilelor.livevoice.net.message.NtPkInfoState;
import com.prilelor.livevoice.net.message.NtPkInitiateRequest;
import com.prilelor.livevoice.net.message.NtPkInitiateResponse;
import com.prilelor.livevoice.net.message.NtPkStatus;
import com.prilelor.livevoice.net.message.NtPkStopRequest;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.net.message.RmPkGameInfoUpdate;
import com.prilelor.livevoice.net.message.RmPkStateChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class PkArea implements Area {

    /** How long an invite waits for an answer, in seconds. */
    public static final int INVITE_SECONDS = 30;
    /** The PK lengths a room may choose, in minutes; the first is the default. */
    public static final List<Integer> TIMES = Arrays.asList(5, 10, 15);

    /** One PK between room a (who asked) and room b. */
    static final class Pk {
        final String a;
        final String b;
        final long endsAt;
        long pointsA;
        long pointsB;
        final Map<Long, Long> ranksA = new LinkedHashMap<>();
        final Map<Long, Long> ranksB = new LinkedHashMap<>();

        Pk(String a, String b, long endsAt) {
            this.a = a;
            this.b = b;
            this.endsAt = endsAt;
        }
    }

    /** A room's PK side: its settings and where it stands. */
    static final class Side {
        boolean acceptInvites = true;
        int minutes = TIMES.get(0);
        NtPkStatus status = NtPkStatus.BEFORE_MATCH;
        Pk pk;
        /** The last result, shown once as END. */
        NtPkInfoState ended;
    }

    public static final class Pks {
        final Map<String, Side> sides = new ConcurrentHashMap<>();
        /** Invited room -> (inviting room -> when the invite was sent). */
        final Map<String, Map<String, Long>> invites = new ConcurrentHashMap<>();
        final AtomicLong seq = new AtomicLong();

        Side side(String roomId) {
            return sides.computeIfAbsent(roomId, k -> new Side());
        }
    }

    public static Pks pks(State state) {
        return state.part(Pks.class, Pks::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Pks pks = pks(state);
        LongLink link = LongLinkArea.link(state);

        routes.get("/room-battle/get-pk-setting", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            Side side = pks.side(String.valueOf(me.uid));
            return Replies.ok(Replies.map("inviteSwitch", side.acceptInvites, "time", side.minutes, "timeList", TIMES));
        });
        routes.get("/room-battle/get-accept-switch", call -> {
            State.User me = call.user();
            return me == null ? Replies.fail(401, "Please log in") : Replies.ok(pks.side(String.valueOf(me.uid)).acceptInvites);
        });
        routes.post("/room-battle/update-accept-switch", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            Side side = pks.side(String.valueOf(me.uid));
            com.google.gson.JsonObject body = call.json();
            if (body.has("open")) {
                side.acceptInvites = Boolean.parseBoolean(body.get("open").getAsString());
                return Replies.ok(side.acceptInvites);
            }
            int minutes = body.has("time") ? Integer.parseInt(body.get("time").getAsString()) : -1;
            if (!TIMES.contains(minutes)) {
                return Replies.fail(1001, "Not a PK length");
            }
            side.minutes = minutes;
            return Replies.ok(true);
        });
        routes.post("/room-battle/pop", call -> Replies.ok(String.valueOf(call.user() != null)));
        routes.get("/room-battle/get-random-pk", call -> Replies.ok(Replies.map("open", true,
                "ruleAction", "app://action/pkRule", "rankAction", "app://action/pkRank")));
        routes.get("/room-battle/v3/room-list", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            return Replies.ok(roomList(state, pks, me, (int) call.longParam("type", 1), call.param("params", "")));
        });
        routes.get("/room-battle/accept-invite", call -> {
            State.User me = call.user();
            String from = call.param("roomId", "");
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            String mine = String.valueOf(me.uid);
            Long sent = pks.invites.getOrDefault(mine, Collections.emptyMap()).get(from);
            if (sent == null || System.currentTimeMillis() - sent > INVITE_SECONDS * 1000L) {
                return Replies.fail(1002, "The invite has expired");
            }
            synchronized (pks) {
                pks.invites.get(mine).remove(from);
                if (busy(state, pks, from) || busy(state, pks, mine)) {
                    return Replies.fail(1003, "Already in a PK");
                }
                start(state, pks, link, from, mine);
            }
            return Replies.ok("ok");
        });
        routes.get("/room-battle/reject-invite", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            String mine = String.valueOf(me.uid);
            pks.invites.getOrDefault(mine, Collections.emptyMap()).remove(call.param("roomId", ""));
            if (Boolean.parseBoolean(call.param("rejectAllTime", "false"))) {
                pks.side(mine).acceptInvites = false;
            }
            return Replies.ok("ok");
        });

        link.onCommand(NtCommandType.PK_INFO, (uid, command) -> {
            String room = NtPkInfoRequest.parseFrom(command.getData()).getId();
            return LongLink.answer(command, NtErrorCode.OK,
                    NtPkInfoResponse.newBuilder().setInfo(stateOf(state, pks, room)).build().toByteString());
        });
        link.onCommand(NtCommandType.PK_INITIATE, (uid, command) -> {
            NtPkInitiateRequest req = NtPkInitiateRequest.parseFrom(command.getData());
            String room = req.getId();
            if (!String.valueOf(uid).equals(room)) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            boolean success;
            synchronized (pks) {
                Side side = pks.side(room);
                if (req.getRequestType() == NtPkInitiateRequest.RequestType.CANCEL) {
                    success = side.status == NtPkStatus.MATCHING;
                    if (success) {
                        side.status = NtPkStatus.BEFORE_MATCH;
                        changed(state, pks, link, room);
                    }
                } else if (busy(state, pks, room)) {
                    success = false;
                } else if (!req.getInviteRoomId().isEmpty()) {
                    success = invite(state, pks, link, room, req.getInviteRoomId());
                } else {
                    String other = null;
                    for (Map.Entry<String, Side> e : pks.sides.entrySet()) {
                        if (!e.getKey().equals(room) && e.getValue().status == NtPkStatus.MATCHING) {
                            other = e.getKey();
                            break;
                        }
                    }
                    if (other != null) {
                        start(state, pks, link, other, room);
                    } else {
                        side.status = NtPkStatus.MATCHING;
                        changed(state, pks, link, room);
                    }
                    success = true;
                }
            }
            return LongLink.answer(command, success ? NtErrorCode.OK : NtErrorCode.FAIL, NtPkInitiateResponse.newBuilder()
                    .setSuccess(success).setInfo(stateOf(state, pks, room)).build().toByteString());
        });
        link.onCommand(NtCommandType.PK_STOP, (uid, command) -> {
            String room = NtPkStopRequest.parseFrom(command.getData()).getId();
            synchronized (pks) {
                Pk pk = pks.side(room).pk;
                if (!String.valueOf(uid).equals(room) || pk == null) {
                    return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
                }
                end(state, pks, link, pk);
            }
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
    }

    /** A gift of the given diamonds was sent in a room: it counts for the room's side of its PK. */
    public static void giftSent(State state, String channel, State.User from, long diamonds) {
        Pks pks = pks(state);
        LongLink link = LongLinkArea.link(state);
        String room = String.valueOf(GiftArea.ownerOf(channel));
        synchronized (pks) {
            Side side = pks.sides.get(room);
            Pk pk = side == null ? null : side.pk;
            if (pk == null || finished(state, pks, link, pk)) {
                return;
            }
            boolean isA = pk.a.equals(room);
            if (isA) {
                pk.pointsA += diamonds;
                pk.ranksA.merge(from.uid, diamonds, Long::sum);
            } else {
                pk.pointsB += diamonds;
                pk.ranksB.merge(from.uid, diamonds, Long::sum);
            }
            for (String r : new String[]{pk.a, pk.b}) {
                boolean a = pk.a.equals(r);
                RmPkGameInfoUpdate update = RmPkGameInfoUpdate.newBuilder()
                        .setPoints((int) (a ? pk.pointsA : pk.pointsB)).setOpponentPoints((int) (a ? pk.pointsB : pk.pointsA))
                        .setBarPoints(bar(a ? pk.pointsA : pk.pointsB, a ? pk.pointsB : pk.pointsA))
                        .setCountDownSecond(secondsLeft(pk)).setSeqId(pks.seq.incrementAndGet())
                        .addAllRanks(ranks(state, a ? pk.ranksA : pk.ranksB)).addAllOppoRanks(ranks(state, a ? pk.ranksB : pk.ranksA))
                        .build();
                broadcast(link, r, RmMessageType.PK_GAMING_INFO_UPDATE, update.toByteString());
            }
        }
    }

    /** The bar from one side's view: 500 is even, 1000 all its own. */
    static int bar(long mine, long theirs) {
        return mine + theirs == 0 ? 500 : (int) (mine * 1000 / (mine + theirs));
    }

    static int secondsLeft(Pk pk) {
        return (int) Math.max(0, (pk.endsAt - System.currentTimeMillis()) / 1000);
    }

    private static boolean busy(State state, Pks pks, String room) {
        Side side = pks.side(room);
        return side.pk != null && !finished(state, pks, LongLinkArea.link(state), side.pk);
    }

    /** Ends a PK whose time is up; true when it has ended. */
    private static boolean finished(State state, Pks pks, LongLink link, Pk pk) {
        if (System.currentTimeMillis() < pk.endsAt) {
            return false;
        }
        end(state, pks, link, pk);
        return true;
    }

    private static boolean invite(State state, Pks pks, LongLink link, String from, String to) {
        HomeArea.Room target = HomeArea.rooms(state).byId.get(to);
        State.User sender = state.user(Long.parseLong(from));
        if (target == null || to.equals(from) || !pks.side(to).acceptInvites || busy(state, pks, to) || sender == null) {
            return false;
        }
        pks.invites.computeIfAbsent(to, k -> new ConcurrentHashMap<>()).put(from, System.currentTimeMillis());
        HomeArea.Room mine = HomeArea.rooms(state).byId.get(from);
        NtInvitePk.Builder invite = NtInvitePk.newBuilder().setRoomId(from).setFromUser(GiftArea.ntUser(sender))
                .setSecond(INVITE_SECONDS).setTitle("PK invite")
                .setDesc((mine == null ? sender.name : mine.name) + " invites your room to a " + pks.side(from).minutes + " minute PK");
        State.User owner = state.user(target.ownerUid);
        if (owner != null) {
            invite.setToUser(GiftArea.ntUser(owner));
        }
        link.toUser(target.ownerUid, NtCommand.newBuilder().setType(NtCommandType.SHOW_INVITE_PK_DIALOG)
                .setData(invite.build().toByteString()).setCreateTime(System.currentTimeMillis() / 1000).build());
        return true;
    }

    private static void start(State state, Pks pks, LongLink link, String a, String b) {
        Pk pk = new Pk(a, b, System.currentTimeMillis() + pks.side(a).minutes * 60_000L);
        for (String r : new String[]{a, b}) {
            Side side = pks.side(r);
            side.pk = pk;
            side.status = NtPkStatus.GAME;
            side.ended = null;
        }
        changed(state, pks, link, a);
        changed(state, pks, link, b);
    }

    private static void end(State state, Pks pks, LongLink link, Pk pk) {
        for (String room : new String[]{pk.a, pk.b}) {
            Side side = pks.side(room);
            if (side.pk != pk) {
                continue;
            }
            boolean isA = pk.a.equals(room);
            long mine = isA ? pk.pointsA : pk.pointsB, theirs = isA ? pk.pointsB : pk.pointsA;
            NtPkGameResult.Result result = mine > theirs ? NtPkGameResult.Result.Win
                    : mine < theirs ? NtPkGameResult.Result.Lose : NtPkGameResult.Result.Even;
            side.ended = info(state, pks, room, pk, NtPkStatus.END).setResult(NtPkGameResult.newBuilder().setResult(result)
                    .setResultDiamonds((int) mine).addAllTopRanks(ranks(state, isA ? pk.ranksA : pk.ranksB))
                    .setAvatar(side(state, room, mine).getRoomIcon())).build();
            side.pk = null;
            side.status = NtPkStatus.BEFORE_MATCH;
            broadcast(link, room, RmMessageType.PK_GAME_STATE_CHANGE, RmPkStateChange.newBuilder().setInfo(side.ended).build().toByteString());
        }
    }

    private static void changed(State state, Pks pks, LongLink link, String room) {
        broadcast(link, room, RmMessageType.PK_GAME_STATE_CHANGE,
                RmPkStateChange.newBuilder().setInfo(stateOf(state, pks, room)).build().toByteString());
    }

    private static void broadcast(LongLink link, String room, RmMessageType type, com.google.protobuf.ByteString data) {
        link.toChannel(link.roomChannel(room), RmMessage.newBuilder().setType(type).setData(data)
                .setCreateTime(System.currentTimeMillis() / 1000).build(), NtCommandType.B_ROOM_BROADCAST);
    }

    /** A room's PK as NtPkInfoState. */
    static NtPkInfoState stateOf(State state, Pks pks, String room) {
        Side side = pks.side(room);
        Pk pk = side.pk;
        if (pk != null && finished(state, pks, LongLinkArea.link(state), pk)) {
            pk = null;
        }
        return info(state, pks, room, pk, side.status).build();
    }

    private static NtPkInfoState.Builder info(State state, Pks pks, String room, Pk pk, NtPkStatus status) {
        NtPkInfoState.Builder builder = NtPkInfoState.newBuilder().setStatus(status).setNewStatus(status)
                .setSeqId(pks.seq.incrementAndGet()).setRuleAction("app://action/pkRule").setBarPoints(500)
                .setInfo(side(state, room, 0));
        if (pk != null) {
            boolean isA = pk.a.equals(room);
            String other = isA ? pk.b : pk.a;
            long mine = isA ? pk.pointsA : pk.pointsB, theirs = isA ? pk.pointsB : pk.pointsA;
            builder.setInfo(side(state, room, mine)).setOpponentInfo(side(state, other, theirs)).setInvitedRoomId(other)
                    .setBarPoints(bar(mine, theirs)).setCountDownSecond(secondsLeft(pk))
                    .addAllRanks(ranks(state, isA ? pk.ranksA : pk.ranksB)).addAllOppoRanks(ranks(state, isA ? pk.ranksB : pk.ranksA));
        }
        return builder;
    }

    private static NtPkInfo side(State state, String room, long points) {
        HomeArea.Room r = HomeArea.rooms(state).byId.get(room);
        State.User owner = r == null ? null : state.user(r.ownerUid);
        return NtPkInfo.newBuilder().setUid(room).setUserName(r == null ? room : r.name)
                .setRoomIcon(r == null ? "" : r.posterUrl).setPoints((int) points)
                .setHeaderSkin(SocialArea.avatar(owner)).build();
    }

    /** The top three senders of a side, most diamonds first. */
    private static List<NtPKRank> ranks(State state, Map<Long, Long> byUser) {
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(byUser.entrySet());
        sorted.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<NtPKRank> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : sorted.subList(0, Math.min(3, sorted.size()))) {
            State.User u = state.user(e.getKey());
            list.add(NtPKRank.newBuilder().setUid(String.valueOf(e.getKey())).setUserName(u == null ? "" : u.name)
                    .setUserIcon(SocialArea.avatar(u))
                    .setValue(e.getValue().intValue()).build());
        }
        return list;
    }

    /**
     * The rooms a user's room may invite (RoomPkInviteView): type 1 the rooms of the users they
     * follow, 2 every other room, 3 the rooms whose name or id holds the search text; with the
     * invites this room sent that still wait for an answer.
     */
    private static Map<String, Object> roomList(State state, Pks pks, State.User me, int type, String query) {
        String mine = String.valueOf(me.uid);
        HomeArea.Rooms rooms = HomeArea.rooms(state);
        List<Map<String, Object>> result = new ArrayList<>();
        for (HomeArea.Room r : rooms.byId.values()) {
            if (r.id.equals(mine)) {
                continue;
            }
            boolean followed = rooms.following(me.uid).contains(r.ownerUid);
            boolean match = type == 1 ? followed : type == 2 ? !followed
                    : !query.isEmpty() && (r.name.toLowerCase().contains(query.toLowerCase()) || r.id.equals(query));
            if (match) {
                Side side = pks.side(r.id);
                result.add(Replies.map("roomId", r.id, "roomName", r.name, "roomCover", r.posterUrl,
                        "tag", side.pk != null ? "In PK" : side.acceptInvites ? "" : "Not accepting invites",
                        "itemType", type));
            }
        }
        List<Map<String, Object>> invites = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Map<String, Long>> e : pks.invites.entrySet()) {
            Long sent = e.getValue().get(mine);
            if (sent != null && now - sent < INVITE_SECONDS * 1000L) {
                invites.add(Replies.map("invitingRoomId", e.getKey(), "elapsedMillis", now - sent));
            }
        }
        return Replies.map("result", result, "inviteList", invites);
    }
}
