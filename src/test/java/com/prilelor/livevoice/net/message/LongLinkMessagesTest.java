/*
 * Checks the long-link protobuf messages on the wire. A chat line is nested as bytes inside a room
 * message, which is nested inside a command, and each layer is parsed back on its own. A room
 * message's report and sequence fields must survive a round trip. Every message type in the
 * NtCommand schema is filled through its class, decoded with the bare descriptor, re-encoded and
 * parsed back, with every field compared at both steps.
 */
package com.prilelor.livevoice.net.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LongLinkMessagesTest {

    /** A room chat line as RoomCommandSender.buildChatMessage and sendChat build it, stamped with ClientInfo as RtmManager does. */
    @Test
    public void chatCommandRoundTripsThroughBytes() throws Exception {
        RmChatMessage chat = RmChatMessage.newBuilder()
                .setUserName("Ann").setUid("u1").setLevel(12).setMessage("hi @Bob").setGroupLevel(2)
                .setAvatar("a.png").setLimits(NtLimits.newBuilder().setVipMedalUrl("v.png").setNameFontColor(0xffff0000))
                .setIsNew(true).addAllMentionUids(Arrays.asList("u2", "u3")).setSuperVipLevel(1).setSvipLevel(3)
                .addPersonTitleList(NtPersonTitleInfo.newBuilder().setIcon("t.png")).addBadgeIcon("b.png")
                .build();
        // The chat's bytes become the room message's data, and that message's bytes become the
        // command's data, so each layer must be parsed with its own type.
        RmMessage.Builder rmMessage = RmMessage.newBuilder().setType(RmMessageType.CHAT).setData(chat.toByteString());
        NtCommand command = NtCommand.newBuilder()
                .setType(NtCommandType.SEND_CHAT)
                .setData(rmMessage.build().toByteString())
                .setClientInfo(ClientInfo.newBuilder().setAppVersion(41).setPlatform("Android")
                        .setPackage("com.prilelor.mamu.lite").setSessionId("rtm-token").setLang("en"))
                .build();

        NtCommand received = NtCommand.parseFrom(command.toByteArray());
        assertEquals(NtCommandType.SEND_CHAT, received.getType());
        assertEquals(41, received.getClientInfo().getAppVersion());
        assertEquals("rtm-token", received.getClientInfo().getSessionId());
        RmMessage room = RmMessage.parseFrom(received.getData());
        assertEquals(RmMessageType.CHAT, room.getType());
        RmChatMessage line = RmChatMessage.parseFrom(room.getData());
        assertEquals(chat, line);
        assertEquals("hi @Bob", line.getMessage());
        assertEquals(Arrays.asList("u2", "u3"), line.getMentionUidsList());
        assertEquals("v.png", line.getLimits().getVipMedalUrl());
        assertEquals("t.png", line.getPersonTitleList(0).getIcon());
    }

    /** The report stamp RtmManager reads off a room channel message survives the wire. */
    @Test
    public void channelMessageKeepsItsReportStamp() throws Exception {
        // A sequence id of 1L << 40 = 1099511627776 lies past the int range, so it comes back
        // intact only if both sides treat the field as 64-bit.
        RmMessage sent = RmMessage.newBuilder().setType(RmMessageType.GIFT).setData(ByteString.copyFromUtf8("x"))
                .setReport(1).setReportTag("gift").setSeqId(1L << 40).setCreateTime(1_700_000_000L).build();
        RmMessage got = RmMessage.parseFrom(sent.toByteArray());
        assertEquals(1, got.getReport());
        assertEquals("gift", got.getReportTag());
        assertEquals(1L << 40, got.getSeqId());
        assertEquals(1_700_000_000L, got.getCreateTime());
        assertEquals(RmMessageType.GIFT, got.getType());
    }

    /**
     * Every message class, the hand-kept ones included, writes what the schema reads: each field
     * set through the class comes back under the same number and type when the bytes are decoded
     * with the schema's descriptor alone, and bytes written from the schema parse back into the
     * class with the same values.
     */
    @Test
    public void handKeptClassesMatchTheSchemaOnTheWire() throws Exception {
        List<String> failures = new ArrayList<>();
        for (Descriptor type : NtCommandOuterClass.getDescriptor().getMessageTypes()) {
            // Each message type in the schema must have a class of the same name in NtCommand's
            // package, or forName throws and the test fails.
            Class<?> c = Class.forName(NtCommand.class.getPackage().getName() + "." + type.getName());
            Message prototype = (Message) c.getMethod("getDefaultInstance").invoke(null);
            Message.Builder b = prototype.newBuilderForType();
            for (FieldDescriptor f : type.getFields()) {
                Object v = sample(f, b);
                // A repeated field gets one sample element and any other field a single value, so
                // every field has a value to write.
                if (f.isRepeated()) b.addRepeatedField(f, v); else b.setField(f, v);
            }
            Message written = b.build();
            // Because the bytes are decoded with the descriptor alone, a field the class writes
            // under a number or wire type the schema does not expect lands in the unknown fields.
            DynamicMessage read = DynamicMessage.parseFrom(type, written.toByteString());
            // Re-encoding the dynamic message and parsing it with the class's own parser checks
            // the other direction: schema bytes into the class.
            Message back = prototype.getParserForType().parseFrom(read.toByteString());
            // Mismatches are collected rather than asserted one at a time, so a single run reports
            // all of them.
            if (!read.getUnknownFields().asMap().isEmpty()) failures.add(type.getName() + ": unknown fields " + read.getUnknownFields());
            for (FieldDescriptor f : type.getFields()) {
                if (!same(f, written.getField(f), read.getField(f))) failures.add(type.getName() + "." + f.getName() + " written");
                if (!same(f, written.getField(f), back.getField(f))) failures.add(type.getName() + "." + f.getName() + " read");
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
    }

    /**
     * Derives each sample from the field number, so values differ between fields. For field 3 it
     * gives int 103, long 1L << 33 | 3 = 8589934595, float 3.5, double 3.25, string v3 and bytes
     * b3.
     */
    private static Object sample(FieldDescriptor f, Message.Builder parent) {
        switch (f.getJavaType()) {
            case INT: return 100 + f.getNumber();
            // Bit 33 puts the value above 32 bits, so a field read or written as an int would not
            // match.
            case LONG: return 1L << 33 | f.getNumber();
            case FLOAT: return 0.5f + f.getNumber();
            case DOUBLE: return 0.25 + f.getNumber();
            case BOOLEAN: return true;
            case STRING: return "v" + f.getNumber();
            case BYTE_STRING: return ByteString.copyFromUtf8("b" + f.getNumber());
            // Takes the enum's last value, so an enum with more than one value gets one other than
            // its first.
            case ENUM: return f.getEnumType().getValues().get(f.getEnumType().getValues().size() - 1);
            default: {
                // A sub-message gets its first non-repeated string field set to n plus the outer
                // field's number; with no such field it is left empty.
                Message.Builder sub = parent.newBuilderForField(f);
                for (FieldDescriptor g : sub.getDescriptorForType().getFields()) {
                    if (g.getJavaType() == FieldDescriptor.JavaType.STRING && !g.isRepeated()) {
                        return sub.setField(g, "n" + f.getNumber()).build();
                    }
                }
                return sub.build();
            }
        }
    }

    private static boolean same(FieldDescriptor f, Object a, Object b) {
        if (f.isRepeated()) {
            List<?> x = (List<?>) a, y = (List<?>) b;
            if (x.size() != y.size()) return false;
            for (int i = 0; i < x.size(); i++) if (!one(f, x.get(i), y.get(i))) return false;
            return true;
        }
        return one(f, a, b);
    }

    private static boolean one(FieldDescriptor f, Object a, Object b) {
        // Written values come from the generated class and read values from DynamicMessage, so
        // sub-messages are compared by their encoded bytes rather than by equals.
        if (f.getJavaType() == FieldDescriptor.JavaType.MESSAGE) {
            return ((Message) a).toByteString().equals(((Message) b).toByteString());
        }
        if (f.getJavaType() == FieldDescriptor.JavaType.ENUM) {
            // Enum values are compared by number, since either side may hold a generated constant
            // or a descriptor value.
            return number(a) == number(b);
        }
        return a.equals(b);
    }

    private static int number(Object e) {
        return e instanceof ProtocolMessageEnum ? ((ProtocolMessageEnum) e).getNumber()
                : ((com.google.protobuf.Descriptors.EnumValueDescriptor) e).getNumber();
    }
}
