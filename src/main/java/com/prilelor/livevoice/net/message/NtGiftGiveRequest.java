/*
 * Defines the wire message for a gift-give request, with seven proto3 fields, plus its Builder and
 * parser. A request is built by setting fields on a Builder and calling build, or read from bytes
 * by PARSER, which runs the private stream constructor. writeTo and getSerializedSize then emit
 * only fields holding non-default values. Each string field holds either a String or a ByteString
 * and swaps to whichever form was last asked for, so reads and writes share one cached value. The
 * nested gift is tracked either as a plain message or, once its builder is asked for, through a
 * SingleFieldBuilderV3.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

public final class NtGiftGiveRequest extends GeneratedMessageV3 implements NtGiftGiveRequestOrBuilder {
	private static final long serialVersionUID = 0L;

	/**
	 * Each number pairs with a wire type in the stream constructor's tag checks (tag = number << 3
	 * | wire type), so changing one here means changing the matching tag there.
	 */
	public static final int COMBOSESSIONID_FIELD_NUMBER = 7;
	public static final int GIFT_FIELD_NUMBER = 2;
	public static final int RECEIVEDUID_FIELD_NUMBER = 1;
	public static final int SELECTIONID_FIELD_NUMBER = 6;
	public static final int SENDTOMANY_FIELD_NUMBER = 4;
	public static final int TABID_FIELD_NUMBER = 5;
	public static final int TAB_FIELD_NUMBER = 3;
	/**
	 * Holds -1 until isInitialized first runs, then 1; no shown code stores 0.
	 */
	private byte memoizedIsInitialized;
	/**
	 * Each string field holds a String or a ByteString; the getters replace it with the form just
	 * computed, and volatile makes that swap visible to other threads.
	 */
	private volatile Object comboSessionId;
	/**
	 * Null means the field is absent; getGift still returns the default NtGift in that case, so
	 * only hasGift can tell absent from empty.
	 */
	private NtGift gift;
	private volatile Object receivedUid;
	private volatile Object selectionId;
	private boolean sendToMany;
	private volatile Object tab;
	private int tabId;

	/**
	 * Sets proto3 defaults, which the parsing constructor then overwrites field by field as tags
	 * arrive.
	 */
	private NtGiftGiveRequest() {
		this.memoizedIsInitialized = (byte) -1;
		this.receivedUid = "";
		this.tab = "";
		this.sendToMany = false;
		this.tabId = 0;
		this.selectionId = "";
		this.comboSessionId = "";
	}

	/**
	 * Leaves the fields unset; buildPartial copies every field in right after this runs.
	 */
	private NtGiftGiveRequest(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
		this.memoizedIsInitialized = (byte) -1;
	}

	public static NtGiftGiveRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftGiveRequest_descriptor;
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static NtGiftGiveRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
	}

	public static NtGiftGiveRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(byteString);
	}

	/**
	 * Gift presence must match before gift contents are compared, so an absent gift and an
	 * explicitly empty gift are unequal even though both read as the default.
	 */
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof NtGiftGiveRequest) {
			NtGiftGiveRequest ntGiftGiveRequest = (NtGiftGiveRequest) obj;
			boolean equals = getReceivedUid().equals(ntGiftGiveRequest.getReceivedUid()) && hasGift() == ntGiftGiveRequest.hasGift();
			if (hasGift()) {
				equals = equals && getGift().equals(ntGiftGiveRequest.getGift());
			}
			return ((((equals && getTab().equals(ntGiftGiveRequest.getTab())) && getSendToMany() == ntGiftGiveRequest.getSendToMany()) && getTabId() == ntGiftGiveRequest.getTabId()) && getSelectionId().equals(ntGiftGiveRequest.getSelectionId())) && getComboSessionId().equals(ntGiftGiveRequest.getComboSessionId());
		}
		return super.equals(obj);
	}

	/**
	 * If the field holds bytes (after parsing or getComboSessionIdBytes), they are decoded once
	 * and the String is stored back, so later calls skip the decode.
	 */
	public String getComboSessionId() {
		Object obj = this.comboSessionId;
		if (obj instanceof String) {
			return (String) obj;
		}
		String value = ((ByteString) obj).toStringUtf8();
		this.comboSessionId = value;
		return value;
	}

	/**
	 * The reverse of the String getter: encodes once and caches the ByteString, which writeTo and
	 * getSerializedSize then reuse.
	 */
	public ByteString getComboSessionIdBytes() {
		Object obj = this.comboSessionId;
		if (!(obj instanceof String)) {
			return (ByteString) obj;
		}
		ByteString bytes = ByteString.copyFromUtf8((String) obj);
		this.comboSessionId = bytes;
		return bytes;
	}

	public NtGift getGift() {
		NtGift ntGift = this.gift;
		return ntGift == null ? NtGift.getDefaultInstance() : ntGift;
	}

	public NtGiftOrBuilder getGiftOrBuilder() {
		return getGift();
	}

	public Parser<NtGiftGiveRequest> getParserForType() {
		return PARSER;
	}

	public String getReceivedUid() {
		Object obj = this.receivedUid;
		if (obj instanceof String) {
			return (String) obj;
		}
		String value = ((ByteString) obj).toStringUtf8();
		this.receivedUid = value;
		return value;
	}

	public ByteString getReceivedUidBytes() {
		Object obj = this.receivedUid;
		if (!(obj instanceof String)) {
			return (ByteString) obj;
		}
		ByteString bytes = ByteString.copyFromUtf8((String) obj);
		this.receivedUid = bytes;
		return bytes;
	}

	public String getSelectionId() {
		Object obj = this.selectionId;
		if (obj instanceof String) {
			return (String) obj;
		}
		String value = ((ByteString) obj).toStringUtf8();
		this.selectionId = value;
		return value;
	}

	public ByteString getSelectionIdBytes() {
		Object obj = this.selectionId;
		if (!(obj instanceof String)) {
			return (ByteString) obj;
		}
		ByteString bytes = ByteString.copyFromUtf8((String) obj);
		this.selectionId = bytes;
		return bytes;
	}

	public boolean getSendToMany() {
		return this.sendToMany;
	}

	/**
	 * Uses the same field checks, in the same order, as writeTo; if the two drift apart, the size
	 * written before a nested or delimited message will not match its bytes.
	 */
	public int getSerializedSize() {
		int memoized = this.memoizedSize;
		if (memoized != -1) {
			return memoized;
		}
		// For example, receivedUid "ab" costs 4 bytes: one tag byte, one length byte and two data
		// bytes. An empty string costs nothing because it is omitted.
		int size = !getReceivedUidBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.receivedUid) : 0;
		if (this.gift != null) {
			size += CodedOutputStream.computeMessageSize(2, getGift());
		}
		if (!getTabBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(3, this.tab);
		}
		if (this.sendToMany) {
			size += CodedOutputStream.computeBoolSize(4, this.sendToMany);
		}
		int tabIdValue = this.tabId;
		// A negative tabId is written as a 10-byte varint, so -1 adds 11 bytes here while 5 adds
		// 2.
		if (tabIdValue != 0) {
			size += CodedOutputStream.computeInt32Size(5, tabIdValue);
		}
		if (!getSelectionIdBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(6, this.selectionId);
		}
		if (!getComboSessionIdBytes().isEmpty()) {
			size += GeneratedMessageV3.computeStringSize(7, this.comboSessionId);
		}
		// The stored size is reused by later calls, which is sound only because a built message's
		// fields are not changed after buildPartial.
		this.memoizedSize = size;
		return size;
	}

	public String getTab() {
		Object obj = this.tab;
		if (obj instanceof String) {
			return (String) obj;
		}
		String value = ((ByteString) obj).toStringUtf8();
		this.tab = value;
		return value;
	}

	public ByteString getTabBytes() {
		Object obj = this.tab;
		if (!(obj instanceof String)) {
			return (ByteString) obj;
		}
		ByteString bytes = ByteString.copyFromUtf8((String) obj);
		this.tab = bytes;
		return bytes;
	}

	public int getTabId() {
		return this.tabId;
	}

	public final UnknownFieldSet getUnknownFields() {
		return UnknownFieldSet.getDefaultInstance();
	}

	public boolean hasGift() {
		return this.gift != null;
	}

	/**
	 * The hash mixes each field number with its value hash, skipping the gift when absent, so
	 * requests that are equal by equals get the same hash. A computed result of 0 is
	 * indistinguishable from not cached and would be recomputed on every call.
	 */
	public int hashCode() {
		int memoized = this.memoizedHashCode;
		if (memoized != 0) {
			return memoized;
		}
		int hash = (((779 + getDescriptorForType().hashCode()) * 37 + 1) * 53) + getReceivedUid().hashCode();
		if (hasGift()) {
			hash = ((hash * 37 + 2) * 53) + getGift().hashCode();
		}
		hash = (((((((((hash * 37 + 3) * 53 + getTab().hashCode()) * 37 + 4) * 53 + Internal.hashBoolean(getSendToMany())) * 37 + 5) * 53 + getTabId()) * 37 + 6) * 53 + getSelectionId().hashCode()) * 37 + 7) * 53 + getComboSessionId().hashCode();
		return (this.memoizedHashCode = (hash * 29) + this.unknownFields.hashCode());
	}

	protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftGiveRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(NtGiftGiveRequest.class, Builder.class);
	}

	/**
	 * This type has no required fields, so the check always ends in true; it only caches that
	 * answer.
	 */
	public final boolean isInitialized() {
		byte b = this.memoizedIsInitialized;
		if (b == 1) {
			return true;
		}
		if (b == 0) {
			return false;
		}
		this.memoizedIsInitialized = (byte) 1;
		return true;
	}


	/**
	 * Fields go out in field-number order, and any field equal to its default (empty string,
	 * false, 0, absent gift) is skipped entirely.
	 */
	public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		if (!getReceivedUidBytes().isEmpty()) {
			GeneratedMessageV3.writeString(codedOutputStream, 1, this.receivedUid);
		}
		if (this.gift != null) {
			codedOutputStream.writeMessage(2, getGift());
		}
		if (!getTabBytes().isEmpty()) {
			GeneratedMessageV3.writeString(codedOutputStream, 3, this.tab);
		}
		if (this.sendToMany) {
			codedOutputStream.writeBool(4, this.sendToMany);
		}
		int tabIdValue = this.tabId;
		if (tabIdValue != 0) {
			codedOutputStream.writeInt32(5, tabIdValue);
		}
		if (!getSelectionIdBytes().isEmpty()) {
			GeneratedMessageV3.writeString(codedOutputStream, 6, this.selectionId);
		}
		if (!getComboSessionIdBytes().isEmpty()) {
			GeneratedMessageV3.writeString(codedOutputStream, 7, this.comboSessionId);
		}
	}

	/**
	 * Mutable counterpart of the message; every setter calls onChanged so a parent builder holding
	 * this one learns of the edit.
	 */
	public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtGiftGiveRequestOrBuilder {
		/**
		 * Null until getGiftBuilder or getGiftFieldBuilder runs; after that it owns the gift value
		 * and the plain gift field stays null.
		 */
		private SingleFieldBuilderV3<NtGift, NtGift.Builder, NtGiftOrBuilder> giftBuilder;
		private boolean sendToMany;
		private int tabId;
		private Object receivedUid = "";
		private NtGift gift = null;
		private Object tab = "";
		private Object selectionId = "";
		private Object comboSessionId = "";

		private Builder() {
			maybeForceBuilderInitialization();
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftGiveRequest_descriptor;
		}

		/**
		 * Moves the current gift into a new field builder and nulls the plain field, so from then
		 * on only one of the two holds the value.
		 */
		private SingleFieldBuilderV3<NtGift, NtGift.Builder, NtGiftOrBuilder> getGiftFieldBuilder() {
			if (this.giftBuilder == null) {
				this.giftBuilder = new SingleFieldBuilderV3<>(getGift(), getParentForChildren(), isClean());
				this.gift = null;
			}
			return this.giftBuilder;
		}

		private void maybeForceBuilderInitialization() {
			if (GeneratedMessageV3.alwaysUseFieldBuilders) {
			}
		}

		public Builder clearComboSessionId() {
			this.comboSessionId = getDefaultInstance().getComboSessionId();
			onChanged();
			return this;
		}

		/**
		 * Drops both the plain value and any field builder, so hasGift reads false afterwards.
		 */
		public Builder clearGift() {
			if (this.giftBuilder == null) {
				this.gift = null;
				onChanged();
			} else {
				this.gift = null;
				this.giftBuilder = null;
			}
			return this;
		}

		public Builder clearReceivedUid() {
			// The default instance's value is the empty string, so this matches writing ""
			// directly.
			this.receivedUid = getDefaultInstance().getReceivedUid();
			onChanged();
			return this;
		}

		public Builder clearSelectionId() {
			this.selectionId = getDefaultInstance().getSelectionId();
			onChanged();
			return this;
		}

		public Builder clearSendToMany() {
			this.sendToMany = false;
			onChanged();
			return this;
		}

		public Builder clearTab() {
			this.tab = getDefaultInstance().getTab();
			onChanged();
			return this;
		}

		public Builder clearTabId() {
			this.tabId = 0;
			onChanged();
			return this;
		}

		public String getComboSessionId() {
			Object obj = this.comboSessionId;
			if (obj instanceof String) {
				return (String) obj;
			}
			String value = ((ByteString) obj).toStringUtf8();
			this.comboSessionId = value;
			return value;
		}

		public ByteString getComboSessionIdBytes() {
			Object obj = this.comboSessionId;
			if (!(obj instanceof String)) {
				return (ByteString) obj;
			}
			ByteString bytes = ByteString.copyFromUtf8((String) obj);
			this.comboSessionId = bytes;
			return bytes;
		}

		public Descriptors.Descriptor getDescriptorForType() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftGiveRequest_descriptor;
		}

		/**
		 * Reads from whichever holder is active; with neither set it returns the default NtGift
		 * rather than null.
		 */
		public NtGift getGift() {
			SingleFieldBuilderV3<NtGift, NtGift.Builder, NtGiftOrBuilder> fieldBuilder = this.giftBuilder;
			if (fieldBuilder == null) {
				NtGift ntGift = this.gift;
				return ntGift == null ? NtGift.getDefaultInstance() : ntGift;
			}
			return fieldBuilder.getMessage();
		}

		/**
		 * Creates the field builder on first call, so hasGift turns true even if nothing is then
		 * set. The built request then writes an empty field 2, costing two bytes (tag plus zero
		 * length).
		 */
		public NtGift.Builder getGiftBuilder() {
			onChanged();
			return getGiftFieldBuilder().getBuilder();
		}

		public NtGiftOrBuilder getGiftOrBuilder() {
			SingleFieldBuilderV3<NtGift, NtGift.Builder, NtGiftOrBuilder> fieldBuilder = this.giftBuilder;
			if (fieldBuilder != null) {
				return fieldBuilder.getMessageOrBuilder();
			}
			NtGift ntGift = this.gift;
			return ntGift == null ? NtGift.getDefaultInstance() : ntGift;
		}

		public String getReceivedUid() {
			Object obj = this.receivedUid;
			if (obj instanceof String) {
				return (String) obj;
			}
			String value = ((ByteString) obj).toStringUtf8();
			this.receivedUid = value;
			return value;
		}

		public ByteString getReceivedUidBytes() {
			Object obj = this.receivedUid;
			if (!(obj instanceof String)) {
				return (ByteString) obj;
			}
			ByteString bytes = ByteString.copyFromUtf8((String) obj);
			this.receivedUid = bytes;
			return bytes;
		}

		public String getSelectionId() {
			Object obj = this.selectionId;
			if (obj instanceof String) {
				return (String) obj;
			}
			String value = ((ByteString) obj).toStringUtf8();
			this.selectionId = value;
			return value;
		}

		public ByteString getSelectionIdBytes() {
			Object obj = this.selectionId;
			if (!(obj instanceof String)) {
				return (ByteString) obj;
			}
			ByteString bytes = ByteString.copyFromUtf8((String) obj);
			this.selectionId = bytes;
			return bytes;
		}

		public boolean getSendToMany() {
			return this.sendToMany;
		}

		public String getTab() {
			Object obj = this.tab;
			if (obj instanceof String) {
				return (String) obj;
			}
			String value = ((ByteString) obj).toStringUtf8();
			this.tab = value;
			return value;
		}

		public ByteString getTabBytes() {
			Object obj = this.tab;
			if (!(obj instanceof String)) {
				return (ByteString) obj;
			}
			ByteString bytes = ByteString.copyFromUtf8((String) obj);
			this.tab = bytes;
			return bytes;
		}

		public int getTabId() {
			return this.tabId;
		}

		/**
		 * True when either holder is set, which counts a field builder created through
		 * getGiftBuilder as present.
		 */
		public boolean hasGift() {
			return (this.giftBuilder == null && this.gift == null) ? false : true;
		}

		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGiftGiveRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(NtGiftGiveRequest.class, Builder.class);
		}

		/**
		 * Field-by-field merge, not replacement: if the current gift is set, values non-default in
		 * the argument overwrite and the rest keep their current values. With no current gift, the
		 * argument is stored as is.
		 */
		public Builder mergeGift(NtGift ntGift) {
			SingleFieldBuilderV3<NtGift, NtGift.Builder, NtGiftOrBuilder> fieldBuilder = this.giftBuilder;
			if (fieldBuilder == null) {
				NtGift current = this.gift;
				if (current != null) {
					this.gift = NtGift.newBuilder(current).mergeFrom(ntGift).buildPartial();
				} else {
					this.gift = ntGift;
				}
				onChanged();
			} else {
				fieldBuilder.mergeFrom(ntGift);
			}
			return this;
		}

		public Builder setComboSessionId(String value) {
			// getClass throws NullPointerException for a null argument before any state changes.
			value.getClass();
			this.comboSessionId = value;
			onChanged();
			return this;
		}

		public Builder setComboSessionIdBytes(ByteString value) {
			value.getClass();
			// Throws if the bytes are not valid UTF-8, so every stored ByteString can later be
			// decoded by the String getter.
			AbstractMessageLite.checkByteStringIsUtf8(value);
			this.comboSessionId = value;
			onChanged();
			return this;
		}

		public Builder setGift(NtGift ntGift) {
			SingleFieldBuilderV3<NtGift, NtGift.Builder, NtGiftOrBuilder> fieldBuilder = this.giftBuilder;
			if (fieldBuilder == null) {
				// The null check applies only on this path. On the other path the argument goes
				// straight to fieldBuilder.setMessage.
				ntGift.getClass();
				this.gift = ntGift;
				onChanged();
			} else {
				fieldBuilder.setMessage(ntGift);
			}
			return this;
		}

		/**
		 * Builds the passed builder at call time; later edits to that builder do not reach this
		 * request.
		 */
		public Builder setGift(NtGift.Builder builderForValue) {
			SingleFieldBuilderV3<NtGift, NtGift.Builder, NtGiftOrBuilder> fieldBuilder = this.giftBuilder;
			if (fieldBuilder == null) {
				this.gift = builderForValue.build();
				onChanged();
			} else {
				fieldBuilder.setMessage(builderForValue.build());
			}
			return this;
		}

		public Builder setReceivedUid(String value) {
			value.getClass();
			this.receivedUid = value;
			onChanged();
			return this;
		}

		public Builder setReceivedUidBytes(ByteString value) {
			value.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			this.receivedUid = value;
			onChanged();
			return this;
		}

		public Builder setSelectionId(String value) {
			value.getClass();
			this.selectionId = value;
			onChanged();
			return this;
		}

		public Builder setSelectionIdBytes(ByteString value) {
			value.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			this.selectionId = value;
			onChanged();
			return this;
		}

		public Builder setSendToMany(boolean value) {
			this.sendToMany = value;
			onChanged();
			return this;
		}

		public Builder setTab(String value) {
			value.getClass();
			this.tab = value;
			onChanged();
			return this;
		}

		public Builder setTabBytes(ByteString value) {
			value.getClass();
			AbstractMessageLite.checkByteStringIsUtf8(value);
			this.tab = value;
			onChanged();
			return this;
		}

		public Builder setTabId(int i) {
			this.tabId = i;
			onChanged();
			return this;
		}




		public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object object) {
			return super.addRepeatedField(field, object);
		}

		/**
		 * Since isInitialized always returns true for this type, the exception path is not reached
		 * and build behaves like buildPartial.
		 */
		public NtGiftGiveRequest build() {
			NtGiftGiveRequest result = buildPartial();
			if (result.isInitialized()) {
				return result;
			}
			throw AbstractMessage.Builder.newUninitializedMessageException(result);
		}

		/**
		 * Copies each field's current object, String or ByteString alike, into the new message
		 * without conversion. A gift held in a field builder is built here; otherwise the plain
		 * gift reference is shared.
		 */
		public NtGiftGiveRequest buildPartial() {
			NtGiftGiveRequest ntGiftGiveRequest = new NtGiftGiveRequest(this);
			ntGiftGiveRequest.receivedUid = this.receivedUid;
			SingleFieldBuilderV3<NtGift, NtGift.Builder, NtGiftOrBuilder> fieldBuilder = this.giftBuilder;
			if (fieldBuilder == null) {
				ntGiftGiveRequest.gift = this.gift;
			} else {
				ntGiftGiveRequest.gift = fieldBuilder.build();
			}
			ntGiftGiveRequest.tab = this.tab;
			ntGiftGiveRequest.sendToMany = this.sendToMany;
			ntGiftGiveRequest.tabId = this.tabId;
			ntGiftGiveRequest.selectionId = this.selectionId;
			ntGiftGiveRequest.comboSessionId = this.comboSessionId;
			// Marks the builder as built, so later edits report to the parent again through
			// onChanged.
			onBuilt();
			return ntGiftGiveRequest;
		}



		/**
		 * Resets to the same defaults as the message's no-argument constructor, dropping any gift
		 * field builder.
		 */
		public Builder clear() {
			super.clear();
			this.receivedUid = "";
			if (this.giftBuilder == null) {
				this.gift = null;
			} else {
				this.gift = null;
				this.giftBuilder = null;
			}
			this.tab = "";
			this.sendToMany = false;
			this.tabId = 0;
			this.selectionId = "";
			this.comboSessionId = "";
			return this;
		}

		public Builder clearField(Descriptors.FieldDescriptor field) {
			return super.clearField(field);
		}


		public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
			return super.clearOneof(oneof);
		}



		public Builder clone() {
			return super.clone();
		}

		public NtGiftGiveRequest getDefaultInstanceForType() {
			return NtGiftGiveRequest.getDefaultInstance();
		}

		public Builder setField(Descriptors.FieldDescriptor field, Object object) {
			return super.setField(field, object);
		}

		public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object object) {
			return super.setRepeatedField(field, index, object);
		}

		/**
		 * Uses the typed merge for this exact type and falls back to the superclass's
		 * descriptor-driven merge for any other message.
		 */
		public Builder mergeFrom(Message other) {
			if (other instanceof NtGiftGiveRequest) {
				return mergeFrom((NtGiftGiveRequest) other);
			}
			super.mergeFrom(other);
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}



		private Builder(GeneratedMessageV3.BuilderParent parent) {
			super(parent);
			maybeForceBuilderInitialization();
		}

		/**
		 * Only fields set to non-default values in the argument overwrite this builder. For
		 * example, a builder with tab "a" merged with a request whose tab is "" keeps "a". The
		 * identity check against the default instance skips the work when it would change nothing.
		 */
		public Builder mergeFrom(NtGiftGiveRequest ntGiftGiveRequest) {
			if (ntGiftGiveRequest == NtGiftGiveRequest.getDefaultInstance()) {
				return this;
			}
			if (!ntGiftGiveRequest.getReceivedUid().isEmpty()) {
				// Copies the raw field object, so a ByteString read from the wire is not decoded
				// here.
				this.receivedUid = ntGiftGiveRequest.receivedUid;
				onChanged();
			}
			if (ntGiftGiveRequest.hasGift()) {
				mergeGift(ntGiftGiveRequest.getGift());
			}
			if (!ntGiftGiveRequest.getTab().isEmpty()) {
				this.tab = ntGiftGiveRequest.tab;
				onChanged();
			}
			// Only true is carried over, so merging can set sendToMany but never reset it to
			// false.
			if (ntGiftGiveRequest.getSendToMany()) {
				setSendToMany(ntGiftGiveRequest.getSendToMany());
			}
			if (ntGiftGiveRequest.getTabId() != 0) {
				setTabId(ntGiftGiveRequest.getTabId());
			}
			if (!ntGiftGiveRequest.getSelectionId().isEmpty()) {
				this.selectionId = ntGiftGiveRequest.selectionId;
				onChanged();
			}
			if (!ntGiftGiveRequest.getComboSessionId().isEmpty()) {
				this.comboSessionId = ntGiftGiveRequest.comboSessionId;
				onChanged();
			}
			onChanged();
			return this;
		}

		/**
		 * Parses a complete request from the stream and merges it in. If parsing fails, the partly
		 * read message carried by the exception is merged first and the error is then rethrown.
		 */
		public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			NtGiftGiveRequest request = null;
			try {
				try {
					NtGiftGiveRequest parsed = (NtGiftGiveRequest) NtGiftGiveRequest.PARSER.parsePartialFrom(input, extensionRegistry);
					if (parsed != null) {
						mergeFrom(parsed);
					}
					return this;
				} catch (InvalidProtocolBufferException e) {
					// Keeps the fields read before the failure so the outer catch can merge them
					// before rethrowing.
					request = (NtGiftGiveRequest) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				}
			} catch (Throwable e) {
				if (request != null) {
					mergeFrom(request);
				}
				throw e;
			}
		}


		public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
			return this;
		}

		public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
			return this;
		}
	}

	public Builder newBuilderForType() {
		return newBuilder();
	}

	protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
		return new Builder(parent);
	}

	public static NtGiftGiveRequest parseFrom(InputStream inputStream) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
	}

	public static NtGiftGiveRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
	}

	/**
	 * Reads tags until the stream ends (tag 0) or skipField reports an end-group tag. A field that
	 * repeats simply overwrites its earlier value, except the gift, which is merged.
	 */
	private NtGiftGiveRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		this();
		boolean done = false;
		while (!done) {
			try {
				try {
					int tag = input.readTag();
					if (tag != 0) {
						// Tags combine field number and wire type: 10 is field 1 length-delimited,
						// 18 field 2, 26 field 3, 32 field 4 varint, 40 field 5 varint, 50 field 6
						// and 58 field 7, each length-delimited.
						if (tag == 10) {
							// The string is decoded and checked as UTF-8 here, so invalid bytes
							// fail the parse rather than a later getter.
							this.receivedUid = input.readStringRequireUtf8();
						} else if (tag == 18) {
							// If a gift was already read, the new occurrence is merged into it
							// field by field instead of replacing it, as protobuf requires for
							// repeated embedded messages.
							NtGift.Builder builder = this.gift != null ? this.gift.toBuilder() : null;
							NtGift ntGift = input.readMessage(NtGift.parser(), extensionRegistry);
							this.gift = ntGift;
							if (builder != null) {
								builder.mergeFrom(ntGift);
								this.gift = builder.buildPartial();
							}
						} else if (tag == 26) {
							this.tab = input.readStringRequireUtf8();
						} else if (tag == 32) {
							this.sendToMany = input.readBool();
						} else if (tag == 40) {
							this.tabId = input.readInt32();
						} else if (tag == 50) {
							this.selectionId = input.readStringRequireUtf8();
						} else if (tag == 58) {
							this.comboSessionId = input.readStringRequireUtf8();
						} else if (!input.skipField(tag)) {
							done = true;
						}
					} else {
						done = true;
					}
				} catch (InvalidProtocolBufferException e) {
					// Attaching this partially filled message lets a caller such as
					// Builder.mergeFrom recover the fields read so far.
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					// Wraps plain I/O failures so callers see one exception type that also carries
					// the partial message.
					throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
				}
			} catch (Throwable e) {
				// Runs on the error path as well, so the object handed out with the exception is
				// left in the same finished state as a normal result.
				makeExtensionsImmutable();
				throw e;
			}
		}
		makeExtensionsImmutable();
	}

	/**
	 * The default instance has nothing to copy, so a fresh Builder is returned; any other instance
	 * is merged in, which copies only its non-default fields.
	 */
	public Builder toBuilder() {
		return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
	}

	public static NtGiftGiveRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}


	public static Parser<NtGiftGiveRequest> parser() {
		return PARSER;
	}

	public static Builder newBuilder(NtGiftGiveRequest ntGiftGiveRequest) {
		// Starts from an empty builder and merges the argument, so its default-valued fields
		// remain defaults in the builder.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(ntGiftGiveRequest);
	}

	public static NtGiftGiveRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
	}

	public static NtGiftGiveRequest parseFrom(CodedInputStream input) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static NtGiftGiveRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	public static NtGiftGiveRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(byteString, extensionRegistry);
	}

	public static NtGiftGiveRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public NtGiftGiveRequest getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Shared empty instance. It is returned by getDefaultInstance and used for identity checks in
	 * mergeFrom and toBuilder.
	 */
	private static final NtGiftGiveRequest DEFAULT_INSTANCE = new NtGiftGiveRequest();
	/**
	 * Every static parse method and Builder.mergeFrom(CodedInputStream) reach the stream
	 * constructor through this parser; parsePartialFrom skips the initialization check, which
	 * cannot fail for this type anyway.
	 */
	private static final Parser<NtGiftGiveRequest> PARSER = new AbstractParser<NtGiftGiveRequest>() {
		public NtGiftGiveRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return new NtGiftGiveRequest(input, extensionRegistry);
		}
	};
}
