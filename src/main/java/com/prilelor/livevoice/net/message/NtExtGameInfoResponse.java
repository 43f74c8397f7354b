package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * This is an immutable proto3 message with 25 scalar fields: 15 strings, 9 int32 and 1 bool. No
 * field tracks presence, so a value equal to its default ("", 0, false) is never written and reads
 * back the same as absent.
 */
public final class NtExtGameInfoResponse extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.NtExtGameInfoResponse)
    NtExtGameInfoResponseOrBuilder {
/**
 * This is fixed at 0L; Java serialization of messages goes through the protobuf byte form rather
 * than these fields.
 */
private static final long serialVersionUID = 0L;
  // Use NtExtGameInfoResponse.newBuilder() to construct.
  private NtExtGameInfoResponse(GeneratedMessageV3.Builder<?> builder) {
    // The superclass takes only builder bookkeeping from this; buildPartial copies the field
    // values after construction.
    super(builder);
  }
  /**
   * Every field is seeded with its proto3 default. This constructor builds DEFAULT_INSTANCE and is
   * the first step of the parsing constructor.
   */
  private NtExtGameInfoResponse() {
    roomId_ = "";
    gameId_ = 0;
    gameChannel_ = "";
    extCallUser_ = "";
    extCallChannel_ = "";
    gameUrl_ = "";
    webHeight_ = 0;
    bgColor_ = 0;
    viewPortWidth_ = 0;
    resourceTarget_ = "";
    divider_ = "";
    projectName_ = "";
    broadcastMode_ = 0;
    loadingHeight_ = 0;
    jsFuncName_ = "";
    frontLoading_ = false;
    loadingLogo_ = "";
    loadingBgColor_ = 0;
    minLoadingTime_ = 0;
    numberCode_ = 0;
    versionCode_ = "";
    extraAssetProjectNames_ = "";
    extraAssetNumberCodes_ = "";
    extraAssetVersionCodes_ = "";
    loadingBgUrl_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // This message never keeps unknown fields: the parser skips unrecognised tags and the builder
    // ignores setUnknownFields and mergeUnknownFields. So this always reports an empty set, and
    // data for field numbers this class does not know is lost on a parse-then-write round trip.
    return UnknownFieldSet.getDefaultInstance();
  }
  private NtExtGameInfoResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Seeding defaults first matters because proto3 omits default values on the wire. A missing
    // field must read back as "", 0 or false, never null.
    this();
    boolean done = false;
    try {
    while (!done) {
      // Each tag is (fieldNumber << 3) | wireType, so the case labels below encode both the field
      // and how its value is laid out. If a field appears more than once, the last value read
      // wins.
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at the end of input, which is the normal way the loop ends. Fields
        // never seen keep the defaults set by this().
        case 0:
          done = true;
          break;
        // Tag 10 is field 1, wire type 2 (length-delimited).
        case 10: {
          // readStringRequireUtf8 throws on bytes that are not valid UTF-8, so one bad string
          // aborts the whole parse instead of yielding replacement characters.
          String s = input.readStringRequireUtf8();

          roomId_ = s;
          break;
        }
        // Tag 16 is field 2, wire type 0 (varint).
        case 16: {

          // A negative int32 arrives as a 10-byte varint, and readInt32 keeps only the low 32 bits
          // of a wider value.
          gameId_ = input.readInt32();
          break;
        }
        // Tag 26 is field 3, length-delimited.
        case 26: {
          String s = input.readStringRequireUtf8();

          gameChannel_ = s;
          break;
        }
        // Tag 34 is field 4, length-delimited.
        case 34: {
          String s = input.readStringRequireUtf8();

          extCallUser_ = s;
          break;
        }
        // Tag 42 is field 5, length-delimited.
        case 42: {
          String s = input.readStringRequireUtf8();

          extCallChannel_ = s;
          break;
        }
        // Tag 50 is field 6, length-delimited.
        case 50: {
          String s = input.readStringRequireUtf8();

          gameUrl_ = s;
          break;
        }
        // Tag 56 is field 7, varint.
        case 56: {

          webHeight_ = input.readInt32();
          break;
        }
        // Tag 64 is field 8, varint.
        case 64: {

          bgColor_ = input.readInt32();
          break;
        }
        // Tag 72 is field 9, varint.
        case 72: {

          viewPortWidth_ = input.readInt32();
          break;
        }
        // Tag 82 is field 10, length-delimited.
        case 82: {
          String s = input.readStringRequireUtf8();

          resourceTarget_ = s;
          break;
        }
        // Tag 90 is field 11, length-delimited.
        case 90: {
          String s = input.readStringRequireUtf8();

          divider_ = s;
          break;
        }
        // Tag 98 is field 12, length-delimited.
        case 98: {
          String s = input.readStringRequireUtf8();

          projectName_ = s;
          break;
        }
        // Tag 104 is field 13, varint.
        case 104: {

          broadcastMode_ = input.readInt32();
          break;
        }
        // Tag 112 is field 14, varint.
        case 112: {

          loadingHeight_ = input.readInt32();
          break;
        }
        // Tag 122 is field 15, length-delimited.
        case 122: {
          String s = input.readStringRequireUtf8();

          jsFuncName_ = s;
          break;
        }
        // Tag 128 is field 16, varint. From field 16 on, the tag itself takes two bytes on the
        // wire (128 is sent as 0x80 0x01), but readTag returns the decoded number.
        case 128: {

          // readBool treats any non-zero varint as true.
          frontLoading_ = input.readBool();
          break;
        }
        // Tag 138 is field 17, length-delimited.
        case 138: {
          String s = input.readStringRequireUtf8();

          loadingLogo_ = s;
          break;
        }
        // Tag 144 is field 18, varint.
        case 144: {

          loadingBgColor_ = input.readInt32();
          break;
        }
        // Tag 152 is field 19, varint.
        case 152: {

          minLoadingTime_ = input.readInt32();
          break;
        }
        // Tag 160 is field 20, varint.
        case 160: {

          numberCode_ = input.readInt32();
          break;
        }
        // Tag 170 is field 21, length-delimited.
        case 170: {
          String s = input.readStringRequireUtf8();

          versionCode_ = s;
          break;
        }
        // Tag 178 is field 22, length-delimited.
        case 178: {
          String s = input.readStringRequireUtf8();

          extraAssetProjectNames_ = s;
          break;
        }
        // Tag 186 is field 23, length-delimited.
        case 186: {
          String s = input.readStringRequireUtf8();

          extraAssetNumberCodes_ = s;
          break;
        }
        // Tag 194 is field 24, length-delimited.
        case 194: {
          String s = input.readStringRequireUtf8();

          extraAssetVersionCodes_ = s;
          break;
        }
        // Tag 202 is field 25, length-delimited.
        case 202: {
          String s = input.readStringRequireUtf8();

          loadingBgUrl_ = s;
          break;
        }
                    case 210: {
                        BaiShunGameConfig.Builder subBuilder = null;
                        if (baiShunGameConfig_ != null) {
                            subBuilder = baiShunGameConfig_.toBuilder();
                        }
                        baiShunGameConfig_ = input.readMessage(BaiShunGameConfig.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(baiShunGameConfig_);
                            baiShunGameConfig_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 216: {
                        displayCloseDelayTime_ = input.readInt32();
                        break;
                    }
                    case 224: {
                        fullScreen_ = input.readBool();
                        break;
                    }
                    case 234: {
                        LoadingConfig.Builder subBuilder = null;
                        if (loadingConfig_ != null) {
                            subBuilder = loadingConfig_.toBuilder();
                        }
                        loadingConfig_ = input.readMessage(LoadingConfig.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(loadingConfig_);
                            loadingConfig_ = subBuilder.buildPartial();
                        }
                        break;
                    }
        default: {
          // skipField discards the value of any tag not matched above, including a known field
          // number sent with a different wire type (field 2 as tag 18, for instance), so that
          // field keeps its default. It returns false on an end-group tag, which stops the loop as
          // if input had ended.
          if (!input.skipField(tag)) {
            done = true;
          }
          break;
        }
      }
    }
  } catch (InvalidProtocolBufferException e) {
    // Attaching this lets callers such as Builder.mergeFrom recover the fields already decoded.
    // Anything not yet reached keeps the default set by this().
    throw e.setUnfinishedMessage(this);
  } catch (java.io.IOException e) {
    // A plain stream failure is wrapped so this constructor throws only
    // InvalidProtocolBufferException, still carrying the partial message.
    throw new InvalidProtocolBufferException(
        e).setUnfinishedMessage(this);
  } finally {
    // This sits in finally so it runs on success and on every failure path alike.
    makeExtensionsImmutable();
  }
}
public static final Descriptors.Descriptor
    getDescriptor() {
  return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtExtGameInfoResponse_descriptor;
}

@Override
protected FieldAccessorTable
    internalGetFieldAccessorTable() {
  // Reflective access such as setField or getField goes through this table, which is set up lazily
  // on first use. The class pair given must be this message and its own Builder.
  return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtExtGameInfoResponse_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          NtExtGameInfoResponse.class, Builder.class);
}

/**
 * Each field number here must agree with its parse tag (number << 3 | wire type), its writeTo and
 * size calls, and its hash step. Changing one without the others breaks compatibility with
 * already-encoded data.
 */
public static final int ROOMID_FIELD_NUMBER = 1;
/**
 * This holds either a String or a ByteString with the same UTF-8 text. The getters below swap in
 * whichever form was last asked for, and volatile makes that cached form visible to other threads.
 */
private volatile Object roomId_;
/**
 * <pre>
 * 房间id
 * </pre>
 *
 * <code>string roomId = 1;</code>
 * @return The roomId.
 */
@Override
public String getRoomId() {
  // If two threads race here, both decode the same bytes and store equal Strings, so whichever
  // write lands last is harmless.
  Object ref = roomId_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    // Parsed values arrive as checked Strings, and setRoomIdBytes validates its input, so decoding
    // here does not replace characters.
    String s = bs.toStringUtf8();
    roomId_ = s;
    return s;
  }
}
/**
 * <pre>
 * 房间id
 * </pre>
 *
 * <code>string roomId = 1;</code>
 * @return The bytes for roomId.
 */
@Override
public ByteString
    getRoomIdBytes() {
  Object ref = roomId_;
  if (ref instanceof String) {
    // This caches the encoding so writeTo and getSerializedSize do not re-encode. UTF-8 length can
    // exceed char length: "é" is 1 char but 2 bytes.
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    roomId_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int GAMEID_FIELD_NUMBER = 2;
private int gameId_;
/**
 * <pre>
 * 游戏id
 * </pre>
 *
 * <code>int32 gameId = 2;</code>
 * @return The gameId.
 */
@Override
public int getGameId() {
  return gameId_;
}

public static final int GAMECHANNEL_FIELD_NUMBER = 3;
private volatile Object gameChannel_;
/**
 * <pre>
 * 游戏渠道
 * </pre>
 *
 * <code>string gameChannel = 3;</code>
 * @return The gameChannel.
 */
@Override
public String getGameChannel() {
  Object ref = gameChannel_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    gameChannel_ = s;
    return s;
  }
}
/**
 * <pre>
 * 游戏渠道
 * </pre>
 *
 * <code>string gameChannel = 3;</code>
 * @return The bytes for gameChannel.
 */
@Override
public ByteString
    getGameChannelBytes() {
  Object ref = gameChannel_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    gameChannel_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int EXTCALLUSER_FIELD_NUMBER = 4;
private volatile Object extCallUser_;
/**
 * <pre>
 * 厅uid
 * </pre>
 *
 * <code>string extCallUser = 4;</code>
 * @return The extCallUser.
 */
@Override
public String getExtCallUser() {
  Object ref = extCallUser_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    extCallUser_ = s;
    return s;
  }
}
/**
 * <pre>
 * 厅uid
 * </pre>
 *
 * <code>string extCallUser = 4;</code>
 * @return The bytes for extCallUser.
 */
@Override
public ByteString
    getExtCallUserBytes() {
  Object ref = extCallUser_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    extCallUser_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int EXTCALLCHANNEL_FIELD_NUMBER = 5;
private volatile Object extCallChannel_;
/**
 * <pre>
 * 厅渠道
 * </pre>
 *
 * <code>string extCallChannel = 5;</code>
 * @return The extCallChannel.
 */
@Override
public String getExtCallChannel() {
  Object ref = extCallChannel_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    extCallChannel_ = s;
    return s;
  }
}
/**
 * <pre>
 * 厅渠道
 * </pre>
 *
 * <code>string extCallChannel = 5;</code>
 * @return The bytes for extCallChannel.
 */
@Override
public ByteString
    getExtCallChannelBytes() {
  Object ref = extCallChannel_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    extCallChannel_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int GAMEURL_FIELD_NUMBER = 6;
private volatile Object gameUrl_;
/**
 * <pre>
 * 游戏url
 * </pre>
 *
 * <code>string gameUrl = 6;</code>
 * @return The gameUrl.
 */
@Override
public String getGameUrl() {
  Object ref = gameUrl_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    gameUrl_ = s;
    return s;
  }
}
/**
 * <pre>
 * 游戏url
 * </pre>
 *
 * <code>string gameUrl = 6;</code>
 * @return The bytes for gameUrl.
 */
@Override
public ByteString
    getGameUrlBytes() {
  Object ref = gameUrl_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    gameUrl_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int WEBHEIGHT_FIELD_NUMBER = 7;
private int webHeight_;
/**
 * <pre>
 * 游戏高度
 * </pre>
 *
 * <code>int32 webHeight = 7;</code>
 * @return The webHeight.
 */
@Override
public int getWebHeight() {
  return webHeight_;
}

public static final int BGCOLOR_FIELD_NUMBER = 8;
private int bgColor_;
/**
 * <pre>
 * 背景色
 * </pre>
 *
 * <code>int32 bgColor = 8;</code>
 * @return The bgColor.
 */
@Override
public int getBgColor() {
  return bgColor_;
}

public static final int VIEWPORTWIDTH_FIELD_NUMBER = 9;
private int viewPortWidth_;
/**
 * <pre>
 * 窗口宽度
 * </pre>
 *
 * <code>int32 viewPortWidth = 9;</code>
 * @return The viewPortWidth.
 */
@Override
public int getViewPortWidth() {
  return viewPortWidth_;
}

public static final int RESOURCETARGET_FIELD_NUMBER = 10;
private volatile Object resourceTarget_;
/**
 * <pre>
 * 使用的目标文件name
 * </pre>
 *
 * <code>string resourceTarget = 10;</code>
 * @return The resourceTarget.
 */
@Override
public String getResourceTarget() {
  Object ref = resourceTarget_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    resourceTarget_ = s;
    return s;
  }
}
/**
 * <pre>
 * 使用的目标文件name
 * </pre>
 *
 * <code>string resourceTarget = 10;</code>
 * @return The bytes for resourceTarget.
 */
@Override
public ByteString
    getResourceTargetBytes() {
  Object ref = resourceTarget_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    resourceTarget_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int DIVIDER_FIELD_NUMBER = 11;
private volatile Object divider_;
/**
 * <pre>
 * divider
 * </pre>
 *
 * <code>string divider = 11;</code>
 * @return The divider.
 */
@Override
public String getDivider() {
  Object ref = divider_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    divider_ = s;
    return s;
  }
}
/**
 * <pre>
 * divider
 * </pre>
 *
 * <code>string divider = 11;</code>
 * @return The bytes for divider.
 */
@Override
public ByteString
    getDividerBytes() {
  Object ref = divider_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    divider_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int PROJECTNAME_FIELD_NUMBER = 12;
private volatile Object projectName_;
/**
 * <pre>
 * 渠道所使用的project名字
 * </pre>
 *
 * <code>string projectName = 12;</code>
 * @return The projectName.
 */
@Override
public String getProjectName() {
  Object ref = projectName_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    projectName_ = s;
    return s;
  }
}
/**
 * <pre>
 * 渠道所使用的project名字
 * </pre>
 *
 * <code>string projectName = 12;</code>
 * @return The bytes for projectName.
 */
@Override
public ByteString
    getProjectNameBytes() {
  Object ref = projectName_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    projectName_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int BROADCASTMODE_FIELD_NUMBER = 13;
private int broadcastMode_;
/**
 * <pre>
 * 广播模式
 * </pre>
 *
 * <code>int32 broadcastMode = 13;</code>
 * @return The broadcastMode.
 */
@Override
public int getBroadcastMode() {
  return broadcastMode_;
}

public static final int LOADINGHEIGHT_FIELD_NUMBER = 14;
private int loadingHeight_;
/**
 * <pre>
 * 加载图高度
 * </pre>
 *
 * <code>int32 loadingHeight = 14;</code>
 * @return The loadingHeight.
 */
@Override
public int getLoadingHeight() {
  return loadingHeight_;
}

public static final int JSFUNCNAME_FIELD_NUMBER = 15;
private volatile Object jsFuncName_;
/**
 * <pre>
 * JS函数名
 * </pre>
 *
 * <code>string jsFuncName = 15;</code>
 * @return The jsFuncName.
 */
@Override
public String getJsFuncName() {
  Object ref = jsFuncName_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    jsFuncName_ = s;
    return s;
  }
}
/**
 * <pre>
 * JS函数名
 * </pre>
 *
 * <code>string jsFuncName = 15;</code>
 * @return The bytes for jsFuncName.
 */
@Override
public ByteString
    getJsFuncNameBytes() {
  Object ref = jsFuncName_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    jsFuncName_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int FRONTLOADING_FIELD_NUMBER = 16;
private boolean frontLoading_;
/**
 * <pre>
 * 开启加载
 * </pre>
 *
 * <code>bool frontLoading = 16;</code>
 * @return The frontLoading.
 */
@Override
public boolean getFrontLoading() {
  return frontLoading_;
}

public static final int LOADINGLOGO_FIELD_NUMBER = 17;
private volatile Object loadingLogo_;
/**
 * <pre>
 * 加载logo
 * </pre>
 *
 * <code>string loadingLogo = 17;</code>
 * @return The loadingLogo.
 */
@Override
public String getLoadingLogo() {
  Object ref = loadingLogo_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    loadingLogo_ = s;
    return s;
  }
}
/**
 * <pre>
 * 加载logo
 * </pre>
 *
 * <code>string loadingLogo = 17;</code>
 * @return The bytes for loadingLogo.
 */
@Override
public ByteString
    getLoadingLogoBytes() {
  Object ref = loadingLogo_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    loadingLogo_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int LOADINGBGCOLOR_FIELD_NUMBER = 18;
private int loadingBgColor_;
/**
 * <pre>
 * 加载背景色
 * </pre>
 *
 * <code>int32 loadingBgColor = 18;</code>
 * @return The loadingBgColor.
 */
@Override
public int getLoadingBgColor() {
  return loadingBgColor_;
}

public static final int MINLOADINGTIME_FIELD_NUMBER = 19;
private int minLoadingTime_;
/**
 * <pre>
 * 加载时间
 * </pre>
 *
 * <code>int32 minLoadingTime = 19;</code>
 * @return The minLoadingTime.
 */
@Override
public int getMinLoadingTime() {
  return minLoadingTime_;
}

public static final int NUMBERCODE_FIELD_NUMBER = 20;
private int numberCode_;
/**
 * <pre>
 * 托管资源所属渠道编号
 * </pre>
 *
 * <code>int32 numberCode = 20;</code>
 * @return The numberCode.
 */
@Override
public int getNumberCode() {
  return numberCode_;
}

public static final int VERSIONCODE_FIELD_NUMBER = 21;
private volatile Object versionCode_;
/**
 * <pre>
 * 使用的版本号
 * </pre>
 *
 * <code>string versionCode = 21;</code>
 * @return The versionCode.
 */
@Override
public String getVersionCode() {
  Object ref = versionCode_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    versionCode_ = s;
    return s;
  }
}
/**
 * <pre>
 * 使用的版本号
 * </pre>
 *
 * <code>string versionCode = 21;</code>
 * @return The bytes for versionCode.
 */
@Override
public ByteString
    getVersionCodeBytes() {
  Object ref = versionCode_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    versionCode_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int EXTRAASSETPROJECTNAMES_FIELD_NUMBER = 22;
private volatile Object extraAssetProjectNames_;
/**
 * <pre>
 * 使用的托管project
 * </pre>
 *
 * <code>string extraAssetProjectNames = 22;</code>
 * @return The extraAssetProjectNames.
 */
@Override
public String getExtraAssetProjectNames() {
  Object ref = extraAssetProjectNames_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    extraAssetProjectNames_ = s;
    return s;
  }
}
/**
 * <pre>
 * 使用的托管project
 * </pre>
 *
 * <code>string extraAssetProjectNames = 22;</code>
 * @return The bytes for extraAssetProjectNames.
 */
@Override
public ByteString
    getExtraAssetProjectNamesBytes() {
  Object ref = extraAssetProjectNames_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    extraAssetProjectNames_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int EXTRAASSETNUMBERCODES_FIELD_NUMBER = 23;
private volatile Object extraAssetNumberCodes_;
/**
 * <pre>
 * 使用的托管编号
 * </pre>
 *
 * <code>string extraAssetNumberCodes = 23;</code>
 * @return The extraAssetNumberCodes.
 */
@Override
public String getExtraAssetNumberCodes() {
  Object ref = extraAssetNumberCodes_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    extraAssetNumberCodes_ = s;
    return s;
  }
}
/**
 * <pre>
 * 使用的托管编号
 * </pre>
 *
 * <code>string extraAssetNumberCodes = 23;</code>
 * @return The bytes for extraAssetNumberCodes.
 */
@Override
public ByteString
    getExtraAssetNumberCodesBytes() {
  Object ref = extraAssetNumberCodes_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    extraAssetNumberCodes_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int EXTRAASSETVERSIONCODES_FIELD_NUMBER = 24;
private volatile Object extraAssetVersionCodes_;
/**
 * <pre>
 * 使用的托管版本号
 * </pre>
 *
 * <code>string extraAssetVersionCodes = 24;</code>
 * @return The extraAssetVersionCodes.
 */
@Override
public String getExtraAssetVersionCodes() {
  Object ref = extraAssetVersionCodes_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    extraAssetVersionCodes_ = s;
    return s;
  }
}
/**
 * <pre>
 * 使用的托管版本号
 * </pre>
 *
 * <code>string extraAssetVersionCodes = 24;</code>
 * @return The bytes for extraAssetVersionCodes.
 */
@Override
public ByteString
    getExtraAssetVersionCodesBytes() {
  Object ref = extraAssetVersionCodes_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    extraAssetVersionCodes_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

public static final int LOADINGBGURL_FIELD_NUMBER = 25;
private volatile Object loadingBgUrl_;
/**
 * <pre>
 * 加载背景图
 * </pre>
 *
 * <code>string loadingBgUrl = 25;</code>
 * @return The loadingBgUrl.
 */
@Override
public String getLoadingBgUrl() {
  Object ref = loadingBgUrl_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    ByteString bs =
        (ByteString) ref;
    String s = bs.toStringUtf8();
    loadingBgUrl_ = s;
    return s;
  }
}
/**
 * <pre>
 * 加载背景图
 * </pre>
 *
 * <code>string loadingBgUrl = 25;</code>
 * @return The bytes for loadingBgUrl.
 */
@Override
public ByteString
    getLoadingBgUrlBytes() {
  Object ref = loadingBgUrl_;
  if (ref instanceof String) {
    ByteString b =
        ByteString.copyFromUtf8(
            (String) ref);
    loadingBgUrl_ = b;
    return b;
  } else {
    return (ByteString) ref;
  }
}

    public static final int BAISHUNGAMECONFIG_FIELD_NUMBER = 26;
    private BaiShunGameConfig baiShunGameConfig_;

    public boolean hasBaiShunGameConfig() {
        return baiShunGameConfig_ != null;
    }

    public BaiShunGameConfig getBaiShunGameConfig() {
        return baiShunGameConfig_ == null ? BaiShunGameConfig.getDefaultInstance() : baiShunGameConfig_;
    }

    public BaiShunGameConfigOrBuilder getBaiShunGameConfigOrBuilder() {
        return getBaiShunGameConfig();
    }

    public static final int DISPLAYCLOSEDELAYTIME_FIELD_NUMBER = 27;
    private int displayCloseDelayTime_;

    public int getDisplayCloseDelayTime() {
        return displayCloseDelayTime_;
    }

    public static final int FULLSCREEN_FIELD_NUMBER = 28;
    private boolean fullScreen_;

    public boolean getFullScreen() {
        return fullScreen_;
    }

    public static final int LOADINGCONFIG_FIELD_NUMBER = 29;
    private LoadingConfig loadingConfig_;

    public boolean hasLoadingConfig() {
        return loadingConfig_ != null;
    }

    public LoadingConfig getLoadingConfig() {
        return loadingConfig_ == null ? LoadingConfig.getDefaultInstance() : loadingConfig_;
    }

    public LoadingConfigOrBuilder getLoadingConfigOrBuilder() {
        return getLoadingConfig();
    }

private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  // The flag is a memo: 1 means initialized, 0 means not, and -1 means not yet checked.
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  // This type has no required fields, so the check always passes and the memo always ends at 1.
  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
  // Emptiness is tested on the bytes form, which also caches the UTF-8 encoding for the write that
  // follows. An empty string is not written at all, so "" and a field never set produce identical
  // bytes.
  if (!getRoomIdBytes().isEmpty()) {
    // writeString accepts either a String or a ByteString, and the check above has just converted
    // roomId_ to bytes, so nothing is encoded twice.
    GeneratedMessageV3.writeString(output, 1, roomId_);
  }
  // Zero is skipped, so setGameId(0) and clearGameId() produce the same output, and a reader
  // cannot tell zero from absent. The same rule applies to every int32 field below.
  if (gameId_ != 0) {
    output.writeInt32(2, gameId_);
  }
  if (!getGameChannelBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 3, gameChannel_);
  }
  if (!getExtCallUserBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 4, extCallUser_);
  }
  if (!getExtCallChannelBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 5, extCallChannel_);
  }
  if (!getGameUrlBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 6, gameUrl_);
  }
  if (webHeight_ != 0) {
    output.writeInt32(7, webHeight_);
  }
  if (bgColor_ != 0) {
    output.writeInt32(8, bgColor_);
  }
  if (viewPortWidth_ != 0) {
    output.writeInt32(9, viewPortWidth_);
  }
  if (!getResourceTargetBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 10, resourceTarget_);
  }
  if (!getDividerBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 11, divider_);
  }
  if (!getProjectNameBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 12, projectName_);
  }
  if (broadcastMode_ != 0) {
    output.writeInt32(13, broadcastMode_);
  }
  if (loadingHeight_ != 0) {
    output.writeInt32(14, loadingHeight_);
  }
  if (!getJsFuncNameBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 15, jsFuncName_);
  }
  // Only true is written; false is the default and is left off the wire.
  if (frontLoading_ != false) {
    output.writeBool(16, frontLoading_);
  }
  if (!getLoadingLogoBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 17, loadingLogo_);
  }
  if (loadingBgColor_ != 0) {
    output.writeInt32(18, loadingBgColor_);
  }
  if (minLoadingTime_ != 0) {
    output.writeInt32(19, minLoadingTime_);
  }
  if (numberCode_ != 0) {
    output.writeInt32(20, numberCode_);
  }
  if (!getVersionCodeBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 21, versionCode_);
  }
  if (!getExtraAssetProjectNamesBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 22, extraAssetProjectNames_);
  }
  if (!getExtraAssetNumberCodesBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 23, extraAssetNumberCodes_);
  }
  if (!getExtraAssetVersionCodesBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 24, extraAssetVersionCodes_);
  }
  if (!getLoadingBgUrlBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 25, loadingBgUrl_);
  }
        if (baiShunGameConfig_ != null) {
            output.writeMessage(26, getBaiShunGameConfig());
        }
        if (displayCloseDelayTime_ != 0) {
            output.writeInt32(27, displayCloseDelayTime_);
        }
        if (fullScreen_ != false) {
            output.writeBool(28, fullScreen_);
        }
        if (loadingConfig_ != null) {
            output.writeMessage(29, getLoadingConfig());
        }
}

@Override
public int getSerializedSize() {
  // memoizedSize is -1 until the first call. The cached value stays valid because a built
  // message's values never change; the String/ByteString swaps in the getters keep the same text
  // and therefore the same size.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (!getRoomIdBytes().isEmpty()) {
    // For example, roomId "abc" costs 5 bytes: 1 for tag 10, 1 for the length, and 3 for the
    // characters. Sizes count UTF-8 bytes, not chars.
    size += GeneratedMessageV3.computeStringSize(1, roomId_);
  }
  if (gameId_ != 0) {
    // For example, gameId 300 costs 3 bytes (1 tag byte plus a 2-byte varint), while any negative
    // value costs 11 (1 plus 10).
    size += CodedOutputStream
      .computeInt32Size(2, gameId_);
  }
  if (!getGameChannelBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(3, gameChannel_);
  }
  if (!getExtCallUserBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(4, extCallUser_);
  }
  if (!getExtCallChannelBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(5, extCallChannel_);
  }
  if (!getGameUrlBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(6, gameUrl_);
  }
  if (webHeight_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(7, webHeight_);
  }
  if (bgColor_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(8, bgColor_);
  }
  if (viewPortWidth_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(9, viewPortWidth_);
  }
  if (!getResourceTargetBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(10, resourceTarget_);
  }
  if (!getDividerBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(11, divider_);
  }
  if (!getProjectNameBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(12, projectName_);
  }
  if (broadcastMode_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(13, broadcastMode_);
  }
  if (loadingHeight_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(14, loadingHeight_);
  }
  if (!getJsFuncNameBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(15, jsFuncName_);
  }
  if (frontLoading_ != false) {
    // This costs 3 bytes: a 2-byte tag, because the field number is 16 or higher, plus 1 byte for
    // the value.
    size += CodedOutputStream
      .computeBoolSize(16, frontLoading_);
  }
  if (!getLoadingLogoBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(17, loadingLogo_);
  }
  if (loadingBgColor_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(18, loadingBgColor_);
  }
  if (minLoadingTime_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(19, minLoadingTime_);
  }
  if (numberCode_ != 0) {
    size += CodedOutputStream
      .computeInt32Size(20, numberCode_);
  }
  if (!getVersionCodeBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(21, versionCode_);
  }
  if (!getExtraAssetProjectNamesBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(22, extraAssetProjectNames_);
  }
  if (!getExtraAssetNumberCodesBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(23, extraAssetNumberCodes_);
  }
  if (!getExtraAssetVersionCodesBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(24, extraAssetVersionCodes_);
  }
  if (!getLoadingBgUrlBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(25, loadingBgUrl_);
  }
  // The rules here must match writeTo field for field, or callers that size a buffer first will
  // overrun or leave gaps.
  if (baiShunGameConfig_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(26, getBaiShunGameConfig());
  }
  if (displayCloseDelayTime_ != 0) {
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(27, displayCloseDelayTime_);
  }
  if (fullScreen_ != false) {
      size += com.google.protobuf.CodedOutputStream.computeBoolSize(28, fullScreen_);
  }
  if (loadingConfig_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(29, getLoadingConfig());
  }
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  // A Message of any other type is left to the superclass comparison rather than being rejected
  // outright.
  if (!(obj instanceof NtExtGameInfoResponse)) {
    return super.equals(obj);
  }
  NtExtGameInfoResponse other = (NtExtGameInfoResponse) obj;
        if (hasBaiShunGameConfig() != other.hasBaiShunGameConfig()) return false;
        if (hasBaiShunGameConfig() && !getBaiShunGameConfig().equals(other.getBaiShunGameConfig())) return false;
        if (getDisplayCloseDelayTime() != other.getDisplayCloseDelayTime()) return false;
        if (getFullScreen() != other.getFullScreen()) return false;
        if (hasLoadingConfig() != other.hasLoadingConfig()) return false;
        if (hasLoadingConfig() && !getLoadingConfig().equals(other.getLoadingConfig())) return false;

  // Strings are compared through their getters, so one side holding a ByteString and the other a
  // String still compares by text. Unknown fields play no part.
  if (!getRoomId()
      .equals(other.getRoomId())) return false;
  if (getGameId()
      != other.getGameId()) return false;
  if (!getGameChannel()
      .equals(other.getGameChannel())) return false;
  if (!getExtCallUser()
      .equals(other.getExtCallUser())) return false;
  if (!getExtCallChannel()
      .equals(other.getExtCallChannel())) return false;
  if (!getGameUrl()
      .equals(other.getGameUrl())) return false;
  if (getWebHeight()
      != other.getWebHeight()) return false;
  if (getBgColor()
      != other.getBgColor()) return false;
  if (getViewPortWidth()
      != other.getViewPortWidth()) return false;
  if (!getResourceTarget()
      .equals(other.getResourceTarget())) return false;
  if (!getDivider()
      .equals(other.getDivider())) return false;
  if (!getProjectName()
      .equals(other.getProjectName())) return false;
  if (getBroadcastMode()
      != other.getBroadcastMode()) return false;
  if (getLoadingHeight()
      != other.getLoadingHeight()) return false;
  if (!getJsFuncName()
      .equals(other.getJsFuncName())) return false;
  if (getFrontLoading()
      != other.getFrontLoading()) return false;
  if (!getLoadingLogo()
      .equals(other.getLoadingLogo())) return false;
  if (getLoadingBgColor()
      != other.getLoadingBgColor()) return false;
  if (getMinLoadingTime()
      != other.getMinLoadingTime()) return false;
  if (getNumberCode()
      != other.getNumberCode()) return false;
  if (!getVersionCode()
      .equals(other.getVersionCode())) return false;
  if (!getExtraAssetProjectNames()
      .equals(other.getExtraAssetProjectNames())) return false;
  if (!getExtraAssetNumberCodes()
      .equals(other.getExtraAssetNumberCodes())) return false;
  if (!getExtraAssetVersionCodes()
      .equals(other.getExtraAssetVersionCodes())) return false;
  if (!getLoadingBgUrl()
      .equals(other.getLoadingBgUrl())) return false;
  return true;
}

@Override
public int hashCode() {
  // 0 means the hash has not been computed yet. A hash that happens to come out as 0 is simply
  // recomputed on every call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  // Mixing in the descriptor keeps messages of different types with equal field values from
  // colliding as easily. Multiplications wrap on int overflow, which is expected.
  hash = (19 * hash) + getDescriptorForType().hashCode();
  // Each field adds its number times 37 and then its value times 53. Because default values are
  // included too, two messages equal under equals always hash alike.
  hash = (37 * hash) + ROOMID_FIELD_NUMBER;
  hash = (53 * hash) + getRoomId().hashCode();
  hash = (37 * hash) + GAMEID_FIELD_NUMBER;
  hash = (53 * hash) + getGameId();
  hash = (37 * hash) + GAMECHANNEL_FIELD_NUMBER;
  hash = (53 * hash) + getGameChannel().hashCode();
  hash = (37 * hash) + EXTCALLUSER_FIELD_NUMBER;
  hash = (53 * hash) + getExtCallUser().hashCode();
  hash = (37 * hash) + EXTCALLCHANNEL_FIELD_NUMBER;
  hash = (53 * hash) + getExtCallChannel().hashCode();
  hash = (37 * hash) + GAMEURL_FIELD_NUMBER;
  hash = (53 * hash) + getGameUrl().hashCode();
  hash = (37 * hash) + WEBHEIGHT_FIELD_NUMBER;
  hash = (53 * hash) + getWebHeight();
  hash = (37 * hash) + BGCOLOR_FIELD_NUMBER;
  hash = (53 * hash) + getBgColor();
  hash = (37 * hash) + VIEWPORTWIDTH_FIELD_NUMBER;
  hash = (53 * hash) + getViewPortWidth();
  hash = (37 * hash) + RESOURCETARGET_FIELD_NUMBER;
  hash = (53 * hash) + getResourceTarget().hashCode();
  hash = (37 * hash) + DIVIDER_FIELD_NUMBER;
  hash = (53 * hash) + getDivider().hashCode();
  hash = (37 * hash) + PROJECTNAME_FIELD_NUMBER;
  hash = (53 * hash) + getProjectName().hashCode();
  hash = (37 * hash) + BROADCASTMODE_FIELD_NUMBER;
  hash = (53 * hash) + getBroadcastMode();
  hash = (37 * hash) + LOADINGHEIGHT_FIELD_NUMBER;
  hash = (53 * hash) + getLoadingHeight();
  hash = (37 * hash) + JSFUNCNAME_FIELD_NUMBER;
  hash = (53 * hash) + getJsFuncName().hashCode();
  hash = (37 * hash) + FRONTLOADING_FIELD_NUMBER;
  // Booleans go through Internal.hashBoolean, which gives 1231 for true and 1237 for false, the
  // same values as Boolean.hashCode.
  hash = (53 * hash) + Internal.hashBoolean(
      getFrontLoading());
  hash = (37 * hash) + LOADINGLOGO_FIELD_NUMBER;
  hash = (53 * hash) + getLoadingLogo().hashCode();
  hash = (37 * hash) + LOADINGBGCOLOR_FIELD_NUMBER;
  hash = (53 * hash) + getLoadingBgColor();
  hash = (37 * hash) + MINLOADINGTIME_FIELD_NUMBER;
  hash = (53 * hash) + getMinLoadingTime();
  hash = (37 * hash) + NUMBERCODE_FIELD_NUMBER;
  hash = (53 * hash) + getNumberCode();
  hash = (37 * hash) + VERSIONCODE_FIELD_NUMBER;
  hash = (53 * hash) + getVersionCode().hashCode();
  hash = (37 * hash) + EXTRAASSETPROJECTNAMES_FIELD_NUMBER;
  hash = (53 * hash) + getExtraAssetProjectNames().hashCode();
  hash = (37 * hash) + EXTRAASSETNUMBERCODES_FIELD_NUMBER;
  hash = (53 * hash) + getExtraAssetNumberCodes().hashCode();
  hash = (37 * hash) + EXTRAASSETVERSIONCODES_FIELD_NUMBER;
  hash = (53 * hash) + getExtraAssetVersionCodes().hashCode();
  hash = (37 * hash) + LOADINGBGURL_FIELD_NUMBER;
  hash = (53 * hash) + getLoadingBgUrl().hashCode();
  // The inherited unknown-field set is folded in last, with multiplier 29.
  hash = (29 * hash) + unknownFields.hashCode();
        if (hasBaiShunGameConfig()) {
            hash = (37 * hash) + BAISHUNGAMECONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getBaiShunGameConfig().hashCode();
        }
        hash = (37 * hash) + DISPLAYCLOSEDELAYTIME_FIELD_NUMBER;
        hash = (53 * hash) + getDisplayCloseDelayTime();
        hash = (37 * hash) + FULLSCREEN_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(getFullScreen());
        if (hasLoadingConfig()) {
            hash = (37 * hash) + LOADINGCONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getLoadingConfig().hashCode();
        }
  memoizedHashCode = hash;
  return hash;
}

public static NtExtGameInfoResponse parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  // Malformed input throws InvalidProtocolBufferException; an empty ByteString yields a message
  // equal to the default instance.
  return PARSER.parseFrom(data);
}
public static NtExtGameInfoResponse parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static NtExtGameInfoResponse parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static NtExtGameInfoResponse parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static NtExtGameInfoResponse parseFrom(InputStream input)
    throws IOException {
  // parseWithIOException reports stream failures as plain IOException rather than wrapping them.
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static NtExtGameInfoResponse parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}
public static NtExtGameInfoResponse parseDelimitedFrom(InputStream input)
    throws IOException {
  // This reads a varint length prefix and then exactly that many bytes, so several messages can
  // share one stream. At a clean end of stream it returns null rather than throwing.
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}
public static NtExtGameInfoResponse parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static NtExtGameInfoResponse parseFrom(
    CodedInputStream input)
    throws IOException {
  // The caller's CodedInputStream keeps its position after the message, which ends only at end of
  // input or at an end-group tag.
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static NtExtGameInfoResponse parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // The default instance's toBuilder returns an empty Builder, so a new builder starts with all
  // defaults.
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(NtExtGameInfoResponse prototype) {
  // Merging copies only non-default fields. For this proto3 type that still yields a builder equal
  // to the prototype, because skipped fields are already at their defaults.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
@Override
public Builder toBuilder() {
  // Identity with DEFAULT_INSTANCE skips a merge that would copy nothing.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    BuilderParent parent) {
  // The parent is notified through onChanged when this builder is nested inside another.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtExtGameInfoResponse}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<Builder> implements
    // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.NtExtGameInfoResponse)
    NtExtGameInfoResponseOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtExtGameInfoResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtExtGameInfoResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NtExtGameInfoResponse.class, Builder.class);
  }

  // Construct using com.prilelor.livevoice.net.message.NtExtGameInfoResponse.newBuilder()
  private Builder() {
    // With no message-typed fields, there are no nested field builders to create.
    maybeForceBuilderInitialization();
  }

  private Builder(
      BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    // These resets must match the no-arg message constructor, so a cleared builder builds a
    // message equal to the default instance.
    super.clear();
    roomId_ = "";

    gameId_ = 0;

    gameChannel_ = "";

    extCallUser_ = "";

    extCallChannel_ = "";

    gameUrl_ = "";

    webHeight_ = 0;

    bgColor_ = 0;

    viewPortWidth_ = 0;

    resourceTarget_ = "";

    divider_ = "";

    projectName_ = "";

    broadcastMode_ = 0;

    loadingHeight_ = 0;

    jsFuncName_ = "";

    frontLoading_ = false;

    loadingLogo_ = "";

    loadingBgColor_ = 0;

    minLoadingTime_ = 0;

    numberCode_ = 0;

    versionCode_ = "";

    extraAssetProjectNames_ = "";

    extraAssetNumberCodes_ = "";

    extraAssetVersionCodes_ = "";

    loadingBgUrl_ = "";

            baiShunGameConfig_ = null;
            baiShunGameConfigBuilder_ = null;
            displayCloseDelayTime_ = 0;
            fullScreen_ = false;
            loadingConfig_ = null;
            loadingConfigBuilder_ = null;
    return this;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtExtGameInfoResponse_descriptor;
  }

  @Override
  public NtExtGameInfoResponse getDefaultInstanceForType() {
    return NtExtGameInfoResponse.getDefaultInstance();
  }

  @Override
  public NtExtGameInfoResponse build() {
    // isInitialized is always true for this type, so build never throws here and behaves exactly
    // like buildPartial.
    NtExtGameInfoResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public NtExtGameInfoResponse buildPartial() {
    // Values are copied by reference. Strings and ByteStrings are immutable, and the builder's
    // setters reassign fields rather than change them, so later edits to the builder do not reach
    // this result.
    NtExtGameInfoResponse result = new NtExtGameInfoResponse(this);
    result.roomId_ = roomId_;
    result.gameId_ = gameId_;
    result.gameChannel_ = gameChannel_;
    result.extCallUser_ = extCallUser_;
    result.extCallChannel_ = extCallChannel_;
    result.gameUrl_ = gameUrl_;
    result.webHeight_ = webHeight_;
    result.bgColor_ = bgColor_;
    result.viewPortWidth_ = viewPortWidth_;
    result.resourceTarget_ = resourceTarget_;
    result.divider_ = divider_;
    result.projectName_ = projectName_;
    result.broadcastMode_ = broadcastMode_;
    result.loadingHeight_ = loadingHeight_;
    result.jsFuncName_ = jsFuncName_;
    result.frontLoading_ = frontLoading_;
    result.loadingLogo_ = loadingLogo_;
    result.loadingBgColor_ = loadingBgColor_;
    result.minLoadingTime_ = minLoadingTime_;
    result.numberCode_ = numberCode_;
    result.versionCode_ = versionCode_;
    result.extraAssetProjectNames_ = extraAssetProjectNames_;
    result.extraAssetNumberCodes_ = extraAssetNumberCodes_;
    result.extraAssetVersionCodes_ = extraAssetVersionCodes_;
    result.loadingBgUrl_ = loadingBgUrl_;
    // onBuilt tells the superclass that a message was produced from this builder.
            result.baiShunGameConfig_ = baiShunGameConfigBuilder_ == null ? baiShunGameConfig_ : baiShunGameConfigBuilder_.build();
            result.displayCloseDelayTime_ = displayCloseDelayTime_;
            result.fullScreen_ = fullScreen_;
            result.loadingConfig_ = loadingConfigBuilder_ == null ? loadingConfig_ : loadingConfigBuilder_.build();
    onBuilt();
    return result;
  }

  @Override
  public Builder clone() {
    // The superclass clone copies field values into a new builder; because values are immutable,
    // the two builders can then be changed independently.
    return super.clone();
  }
  @Override
  public Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    // Reflective set and clear operations go through the field accessor table and end in this
    // class's typed setters.
    return super.setField(field, value);
  }
  @Override
  public Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  @Override
  public Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  @Override
  public Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  @Override
  public Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }
  @Override
  public Builder mergeFrom(Message other) {
    // A message of this exact class takes the typed fast path. Other Message types fall back to
    // the superclass's reflective merge.
    if (other instanceof NtExtGameInfoResponse) {
      return mergeFrom((NtExtGameInfoResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(NtExtGameInfoResponse other) {
    // Merging the default instance would copy nothing. The identity check skips the work and also
    // the trailing onChanged.
    if (other == NtExtGameInfoResponse.getDefaultInstance()) return this;
    // Merge rule: only non-default values in other overwrite this builder. Merging can therefore
    // never reset a field to "", 0 or false; use the clear methods for that.
    if (!other.getRoomId().isEmpty()) {
      // The raw Object is copied instead of the getter's result, so a cached ByteString form comes
      // along without re-encoding.
      roomId_ = other.roomId_;
      onChanged();
    }
    if (other.getGameId() != 0) {
      // The setter calls onChanged itself, so no separate call is needed after numeric fields.
      setGameId(other.getGameId());
    }
    if (!other.getGameChannel().isEmpty()) {
      gameChannel_ = other.gameChannel_;
      onChanged();
    }
    if (!other.getExtCallUser().isEmpty()) {
      extCallUser_ = other.extCallUser_;
      onChanged();
    }
    if (!other.getExtCallChannel().isEmpty()) {
      extCallChannel_ = other.extCallChannel_;
      onChanged();
    }
    if (!other.getGameUrl().isEmpty()) {
      gameUrl_ = other.gameUrl_;
      onChanged();
    }
    if (other.getWebHeight() != 0) {
      setWebHeight(other.getWebHeight());
    }
    if (other.getBgColor() != 0) {
      setBgColor(other.getBgColor());
    }
    if (other.getViewPortWidth() != 0) {
      setViewPortWidth(other.getViewPortWidth());
    }
    if (!other.getResourceTarget().isEmpty()) {
      resourceTarget_ = other.resourceTarget_;
      onChanged();
    }
    if (!other.getDivider().isEmpty()) {
      divider_ = other.divider_;
      onChanged();
    }
    if (!other.getProjectName().isEmpty()) {
      projectName_ = other.projectName_;
      onChanged();
    }
    if (other.getBroadcastMode() != 0) {
      setBroadcastMode(other.getBroadcastMode());
    }
    if (other.getLoadingHeight() != 0) {
      setLoadingHeight(other.getLoadingHeight());
    }
    if (!other.getJsFuncName().isEmpty()) {
      jsFuncName_ = other.jsFuncName_;
      onChanged();
    }
    if (other.getFrontLoading() != false) {
      setFrontLoading(other.getFrontLoading());
    }
    if (!other.getLoadingLogo().isEmpty()) {
      loadingLogo_ = other.loadingLogo_;
      onChanged();
    }
    if (other.getLoadingBgColor() != 0) {
      setLoadingBgColor(other.getLoadingBgColor());
    }
    if (other.getMinLoadingTime() != 0) {
      setMinLoadingTime(other.getMinLoadingTime());
    }
    if (other.getNumberCode() != 0) {
      setNumberCode(other.getNumberCode());
    }
    if (!other.getVersionCode().isEmpty()) {
      versionCode_ = other.versionCode_;
      onChanged();
    }
    if (!other.getExtraAssetProjectNames().isEmpty()) {
      extraAssetProjectNames_ = other.extraAssetProjectNames_;
      onChanged();
    }
    if (!other.getExtraAssetNumberCodes().isEmpty()) {
      extraAssetNumberCodes_ = other.extraAssetNumberCodes_;
      onChanged();
    }
    if (!other.getExtraAssetVersionCodes().isEmpty()) {
      extraAssetVersionCodes_ = other.extraAssetVersionCodes_;
      onChanged();
    }
    if (!other.getLoadingBgUrl().isEmpty()) {
      loadingBgUrl_ = other.loadingBgUrl_;
      onChanged();
    }
    // This fires even if every field in other was at its default.
    onChanged();
            if (other.hasBaiShunGameConfig()) {
                mergeBaiShunGameConfig(other.getBaiShunGameConfig());
            }
            if (other.getDisplayCloseDelayTime() != 0) {
                setDisplayCloseDelayTime(other.getDisplayCloseDelayTime());
            }
            if (other.getFullScreen() != false) {
                setFullScreen(other.getFullScreen());
            }
            if (other.hasLoadingConfig()) {
                mergeLoadingConfig(other.getLoadingConfig());
            }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // With no required fields, any builder state is buildable.
    return true;
  }

  @Override
  public Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    NtExtGameInfoResponse parsedMessage = null;
    try {
      // parsePartialFrom runs the parsing constructor directly, without the initialization check
      // done by the public parse methods.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The parsing constructor attaches its partly filled instance to the exception. Recovering
      // it here lets the finally block merge whatever fields were read before the failure, so the
      // builder is changed even though the call throws.
      parsedMessage = (NtExtGameInfoResponse) e.getUnfinishedMessage();
      // unwrapIOException hands back the underlying IOException when the failure came from the
      // stream rather than from malformed data. Callers therefore see the original I/O error type.
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        // This runs on both success and failure. After a failed parse the builder holds every
        // field decoded before the error, merged with the usual non-default-only rule.
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * The field starts as "" and may later hold a ByteString after setRoomIdBytes or getRoomIdBytes.
   * Both forms carry the same text.
   */
  private Object roomId_ = "";
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>string roomId = 1;</code>
   * @return The roomId.
   */
  public String getRoomId() {
    Object ref = roomId_;
    // This is the same lazy conversion as on the message, with the branches in the other order.
    // The cached String replaces the ByteString in the builder.
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>string roomId = 1;</code>
   * @return The bytes for roomId.
   */
  public ByteString
      getRoomIdBytes() {
    Object ref = roomId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      roomId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>string roomId = 1;</code>
   * @param value The roomId to set.
   * @return This builder for chaining.
   */
  public Builder setRoomId(
      String value) {
    // Null is refused because the field has no unset state. Clearing goes through clearRoomId,
    // which stores "".
    if (value == null) {
    throw new NullPointerException();
  }

    roomId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>string roomId = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearRoomId() {

    // The default instance's value is "", so clearing leaves the same state as a new builder.
    roomId_ = getDefaultInstance().getRoomId();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 房间id
   * </pre>
   *
   * <code>string roomId = 1;</code>
   * @param value The bytes for roomId to set.
   * @return This builder for chaining.
   */
  public Builder setRoomIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 throws IllegalArgumentException here, which keeps the bytes decodable later by
  // getRoomId and keeps parse and write symmetric.
  checkByteStringIsUtf8(value);

    roomId_ = value;
    onChanged();
    return this;
  }

  /**
   * Java's zero default matches the proto3 default, so no initializer is needed. The same holds
   * for the other int and boolean builder fields.
   */
  private int gameId_ ;
  /**
   * <pre>
   * 游戏id
   * </pre>
   *
   * <code>int32 gameId = 2;</code>
   * @return The gameId.
   */
  @Override
  public int getGameId() {
    return gameId_;
  }
  /**
   * <pre>
   * 游戏id
   * </pre>
   *
   * <code>int32 gameId = 2;</code>
   * @param value The gameId to set.
   * @return This builder for chaining.
   */
  public Builder setGameId(int value) {

    // Any int is accepted, including negatives. A negative value later costs 10 bytes on the wire,
    // and 0 is not written at all.
    gameId_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 游戏id
   * </pre>
   *
   * <code>int32 gameId = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearGameId() {

    gameId_ = 0;
    onChanged();
    return this;
  }

  private Object gameChannel_ = "";
  /**
   * <pre>
   * 游戏渠道
   * </pre>
   *
   * <code>string gameChannel = 3;</code>
   * @return The gameChannel.
   */
  public String getGameChannel() {
    Object ref = gameChannel_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      gameChannel_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 游戏渠道
   * </pre>
   *
   * <code>string gameChannel = 3;</code>
   * @return The bytes for gameChannel.
   */
  public ByteString
      getGameChannelBytes() {
    Object ref = gameChannel_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      gameChannel_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 游戏渠道
   * </pre>
   *
   * <code>string gameChannel = 3;</code>
   * @param value The gameChannel to set.
   * @return This builder for chaining.
   */
  public Builder setGameChannel(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    gameChannel_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 游戏渠道
   * </pre>
   *
   * <code>string gameChannel = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearGameChannel() {

    // Clearing restores "", the same value the field starts with in a new builder.
    gameChannel_ = getDefaultInstance().getGameChannel();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 游戏渠道
   * </pre>
   *
   * <code>string gameChannel = 3;</code>
   * @param value The bytes for gameChannel to set.
   * @return This builder for chaining.
   */
  public Builder setGameChannelBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // As with roomId, invalid UTF-8 is refused here so the ByteString form always decodes cleanly.
  checkByteStringIsUtf8(value);

    gameChannel_ = value;
    onChanged();
    return this;
  }

  private Object extCallUser_ = "";
  /**
   * <pre>
   * 厅uid
   * </pre>
   *
   * <code>string extCallUser = 4;</code>
   * @return The extCallUser.
   */
  public String getExtCallUser() {
    Object ref = extCallUser_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      extCallUser_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 厅uid
   * </pre>
   *
   * <code>string extCallUser = 4;</code>
   * @return The bytes for extCallUser.
   */
  public ByteString
      getExtCallUserBytes() {
    Object ref = extCallUser_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      extCallUser_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 厅uid
   * </pre>
   *
   * <code>string extCallUser = 4;</code>
   * @param value The extCallUser to set.
   * @return This builder for chaining.
   */
  public Builder setExtCallUser(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    extCallUser_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 厅uid
   * </pre>
   *
   * <code>string extCallUser = 4;</code>
   * @return This builder for chaining.
   */
  public Builder clearExtCallUser() {

    extCallUser_ = getDefaultInstance().getExtCallUser();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 厅uid
   * </pre>
   *
   * <code>string extCallUser = 4;</code>
   * @param value The bytes for extCallUser to set.
   * @return This builder for chaining.
   */
  public Builder setExtCallUserBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    extCallUser_ = value;
    onChanged();
    return this;
  }

  private Object extCallChannel_ = "";
  /**
   * <pre>
   * 厅渠道
   * </pre>
   *
   * <code>string extCallChannel = 5;</code>
   * @return The extCallChannel.
   */
  public String getExtCallChannel() {
    Object ref = extCallChannel_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      extCallChannel_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 厅渠道
   * </pre>
   *
   * <code>string extCallChannel = 5;</code>
   * @return The bytes for extCallChannel.
   */
  public ByteString
      getExtCallChannelBytes() {
    Object ref = extCallChannel_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      extCallChannel_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 厅渠道
   * </pre>
   *
   * <code>string extCallChannel = 5;</code>
   * @param value The extCallChannel to set.
   * @return This builder for chaining.
   */
  public Builder setExtCallChannel(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    extCallChannel_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 厅渠道
   * </pre>
   *
   * <code>string extCallChannel = 5;</code>
   * @return This builder for chaining.
   */
  public Builder clearExtCallChannel() {

    extCallChannel_ = getDefaultInstance().getExtCallChannel();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 厅渠道
   * </pre>
   *
   * <code>string extCallChannel = 5;</code>
   * @param value The bytes for extCallChannel to set.
   * @return This builder for chaining.
   */
  public Builder setExtCallChannelBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    extCallChannel_ = value;
    onChanged();
    return this;
  }

  private Object gameUrl_ = "";
  /**
   * <pre>
   * 游戏url
   * </pre>
   *
   * <code>string gameUrl = 6;</code>
   * @return The gameUrl.
   */
  public String getGameUrl() {
    Object ref = gameUrl_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      gameUrl_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 游戏url
   * </pre>
   *
   * <code>string gameUrl = 6;</code>
   * @return The bytes for gameUrl.
   */
  public ByteString
      getGameUrlBytes() {
    Object ref = gameUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      gameUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 游戏url
   * </pre>
   *
   * <code>string gameUrl = 6;</code>
   * @param value The gameUrl to set.
   * @return This builder for chaining.
   */
  public Builder setGameUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    gameUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 游戏url
   * </pre>
   *
   * <code>string gameUrl = 6;</code>
   * @return This builder for chaining.
   */
  public Builder clearGameUrl() {

    gameUrl_ = getDefaultInstance().getGameUrl();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 游戏url
   * </pre>
   *
   * <code>string gameUrl = 6;</code>
   * @param value The bytes for gameUrl to set.
   * @return This builder for chaining.
   */
  public Builder setGameUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    gameUrl_ = value;
    onChanged();
    return this;
  }

  private int webHeight_ ;
  /**
   * <pre>
   * 游戏高度
   * </pre>
   *
   * <code>int32 webHeight = 7;</code>
   * @return The webHeight.
   */
  @Override
  public int getWebHeight() {
    return webHeight_;
  }
  /**
   * <pre>
   * 游戏高度
   * </pre>
   *
   * <code>int32 webHeight = 7;</code>
   * @param value The webHeight to set.
   * @return This builder for chaining.
   */
  public Builder setWebHeight(int value) {

    webHeight_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 游戏高度
   * </pre>
   *
   * <code>int32 webHeight = 7;</code>
   * @return This builder for chaining.
   */
  public Builder clearWebHeight() {

    webHeight_ = 0;
    onChanged();
    return this;
  }

  private int bgColor_ ;
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>int32 bgColor = 8;</code>
   * @return The bgColor.
   */
  @Override
  public int getBgColor() {
    return bgColor_;
  }
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>int32 bgColor = 8;</code>
   * @param value The bgColor to set.
   * @return This builder for chaining.
   */
  public Builder setBgColor(int value) {

    bgColor_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 背景色
   * </pre>
   *
   * <code>int32 bgColor = 8;</code>
   * @return This builder for chaining.
   */
  public Builder clearBgColor() {

    bgColor_ = 0;
    onChanged();
    return this;
  }

  private int viewPortWidth_ ;
  /**
   * <pre>
   * 窗口宽度
   * </pre>
   *
   * <code>int32 viewPortWidth = 9;</code>
   * @return The viewPortWidth.
   */
  @Override
  public int getViewPortWidth() {
    return viewPortWidth_;
  }
  /**
   * <pre>
   * 窗口宽度
   * </pre>
   *
   * <code>int32 viewPortWidth = 9;</code>
   * @param value The viewPortWidth to set.
   * @return This builder for chaining.
   */
  public Builder setViewPortWidth(int value) {

    viewPortWidth_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 窗口宽度
   * </pre>
   *
   * <code>int32 viewPortWidth = 9;</code>
   * @return This builder for chaining.
   */
  public Builder clearViewPortWidth() {

    viewPortWidth_ = 0;
    onChanged();
    return this;
  }

  private Object resourceTarget_ = "";
  /**
   * <pre>
   * 使用的目标文件name
   * </pre>
   *
   * <code>string resourceTarget = 10;</code>
   * @return The resourceTarget.
   */
  public String getResourceTarget() {
    Object ref = resourceTarget_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      resourceTarget_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 使用的目标文件name
   * </pre>
   *
   * <code>string resourceTarget = 10;</code>
   * @return The bytes for resourceTarget.
   */
  public ByteString
      getResourceTargetBytes() {
    Object ref = resourceTarget_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      resourceTarget_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 使用的目标文件name
   * </pre>
   *
   * <code>string resourceTarget = 10;</code>
   * @param value The resourceTarget to set.
   * @return This builder for chaining.
   */
  public Builder setResourceTarget(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    resourceTarget_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的目标文件name
   * </pre>
   *
   * <code>string resourceTarget = 10;</code>
   * @return This builder for chaining.
   */
  public Builder clearResourceTarget() {

    resourceTarget_ = getDefaultInstance().getResourceTarget();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的目标文件name
   * </pre>
   *
   * <code>string resourceTarget = 10;</code>
   * @param value The bytes for resourceTarget to set.
   * @return This builder for chaining.
   */
  public Builder setResourceTargetBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    resourceTarget_ = value;
    onChanged();
    return this;
  }

  private Object divider_ = "";
  /**
   * <pre>
   * divider
   * </pre>
   *
   * <code>string divider = 11;</code>
   * @return The divider.
   */
  public String getDivider() {
    Object ref = divider_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      divider_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * divider
   * </pre>
   *
   * <code>string divider = 11;</code>
   * @return The bytes for divider.
   */
  public ByteString
      getDividerBytes() {
    Object ref = divider_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      divider_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * divider
   * </pre>
   *
   * <code>string divider = 11;</code>
   * @param value The divider to set.
   * @return This builder for chaining.
   */
  public Builder setDivider(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    divider_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * divider
   * </pre>
   *
   * <code>string divider = 11;</code>
   * @return This builder for chaining.
   */
  public Builder clearDivider() {

    divider_ = getDefaultInstance().getDivider();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * divider
   * </pre>
   *
   * <code>string divider = 11;</code>
   * @param value The bytes for divider to set.
   * @return This builder for chaining.
   */
  public Builder setDividerBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    divider_ = value;
    onChanged();
    return this;
  }

  private Object projectName_ = "";
  /**
   * <pre>
   * 渠道所使用的project名字
   * </pre>
   *
   * <code>string projectName = 12;</code>
   * @return The projectName.
   */
  public String getProjectName() {
    Object ref = projectName_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      projectName_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 渠道所使用的project名字
   * </pre>
   *
   * <code>string projectName = 12;</code>
   * @return The bytes for projectName.
   */
  public ByteString
      getProjectNameBytes() {
    Object ref = projectName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      projectName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 渠道所使用的project名字
   * </pre>
   *
   * <code>string projectName = 12;</code>
   * @param value The projectName to set.
   * @return This builder for chaining.
   */
  public Builder setProjectName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    projectName_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 渠道所使用的project名字
   * </pre>
   *
   * <code>string projectName = 12;</code>
   * @return This builder for chaining.
   */
  public Builder clearProjectName() {

    projectName_ = getDefaultInstance().getProjectName();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 渠道所使用的project名字
   * </pre>
   *
   * <code>string projectName = 12;</code>
   * @param value The bytes for projectName to set.
   * @return This builder for chaining.
   */
  public Builder setProjectNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    projectName_ = value;
    onChanged();
    return this;
  }

  private int broadcastMode_ ;
  /**
   * <pre>
   * 广播模式
   * </pre>
   *
   * <code>int32 broadcastMode = 13;</code>
   * @return The broadcastMode.
   */
  @Override
  public int getBroadcastMode() {
    return broadcastMode_;
  }
  /**
   * <pre>
   * 广播模式
   * </pre>
   *
   * <code>int32 broadcastMode = 13;</code>
   * @param value The broadcastMode to set.
   * @return This builder for chaining.
   */
  public Builder setBroadcastMode(int value) {

    broadcastMode_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 广播模式
   * </pre>
   *
   * <code>int32 broadcastMode = 13;</code>
   * @return This builder for chaining.
   */
  public Builder clearBroadcastMode() {

    broadcastMode_ = 0;
    onChanged();
    return this;
  }

  private int loadingHeight_ ;
  /**
   * <pre>
   * 加载图高度
   * </pre>
   *
   * <code>int32 loadingHeight = 14;</code>
   * @return The loadingHeight.
   */
  @Override
  public int getLoadingHeight() {
    return loadingHeight_;
  }
  /**
   * <pre>
   * 加载图高度
   * </pre>
   *
   * <code>int32 loadingHeight = 14;</code>
   * @param value The loadingHeight to set.
   * @return This builder for chaining.
   */
  public Builder setLoadingHeight(int value) {

    loadingHeight_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 加载图高度
   * </pre>
   *
   * <code>int32 loadingHeight = 14;</code>
   * @return This builder for chaining.
   */
  public Builder clearLoadingHeight() {

    loadingHeight_ = 0;
    onChanged();
    return this;
  }

  private Object jsFuncName_ = "";
  /**
   * <pre>
   * JS函数名
   * </pre>
   *
   * <code>string jsFuncName = 15;</code>
   * @return The jsFuncName.
   */
  public String getJsFuncName() {
    Object ref = jsFuncName_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      jsFuncName_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * JS函数名
   * </pre>
   *
   * <code>string jsFuncName = 15;</code>
   * @return The bytes for jsFuncName.
   */
  public ByteString
      getJsFuncNameBytes() {
    Object ref = jsFuncName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      jsFuncName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * JS函数名
   * </pre>
   *
   * <code>string jsFuncName = 15;</code>
   * @param value The jsFuncName to set.
   * @return This builder for chaining.
   */
  public Builder setJsFuncName(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    jsFuncName_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * JS函数名
   * </pre>
   *
   * <code>string jsFuncName = 15;</code>
   * @return This builder for chaining.
   */
  public Builder clearJsFuncName() {

    jsFuncName_ = getDefaultInstance().getJsFuncName();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * JS函数名
   * </pre>
   *
   * <code>string jsFuncName = 15;</code>
   * @param value The bytes for jsFuncName to set.
   * @return This builder for chaining.
   */
  public Builder setJsFuncNameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    jsFuncName_ = value;
    onChanged();
    return this;
  }

  private boolean frontLoading_ ;
  /**
   * <pre>
   * 开启加载
   * </pre>
   *
   * <code>bool frontLoading = 16;</code>
   * @return The frontLoading.
   */
  @Override
  public boolean getFrontLoading() {
    return frontLoading_;
  }
  /**
   * <pre>
   * 开启加载
   * </pre>
   *
   * <code>bool frontLoading = 16;</code>
   * @param value The frontLoading to set.
   * @return This builder for chaining.
   */
  public Builder setFrontLoading(boolean value) {

    // false here is indistinguishable on the wire from never setting the field.
    frontLoading_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 开启加载
   * </pre>
   *
   * <code>bool frontLoading = 16;</code>
   * @return This builder for chaining.
   */
  public Builder clearFrontLoading() {

    frontLoading_ = false;
    onChanged();
    return this;
  }

  private Object loadingLogo_ = "";
  /**
   * <pre>
   * 加载logo
   * </pre>
   *
   * <code>string loadingLogo = 17;</code>
   * @return The loadingLogo.
   */
  public String getLoadingLogo() {
    Object ref = loadingLogo_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      loadingLogo_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 加载logo
   * </pre>
   *
   * <code>string loadingLogo = 17;</code>
   * @return The bytes for loadingLogo.
   */
  public ByteString
      getLoadingLogoBytes() {
    Object ref = loadingLogo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      loadingLogo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 加载logo
   * </pre>
   *
   * <code>string loadingLogo = 17;</code>
   * @param value The loadingLogo to set.
   * @return This builder for chaining.
   */
  public Builder setLoadingLogo(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    loadingLogo_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 加载logo
   * </pre>
   *
   * <code>string loadingLogo = 17;</code>
   * @return This builder for chaining.
   */
  public Builder clearLoadingLogo() {

    // Clearing restores "", matching the no-arg message constructor.
    loadingLogo_ = getDefaultInstance().getLoadingLogo();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 加载logo
   * </pre>
   *
   * <code>string loadingLogo = 17;</code>
   * @param value The bytes for loadingLogo to set.
   * @return This builder for chaining.
   */
  public Builder setLoadingLogoBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    loadingLogo_ = value;
    onChanged();
    return this;
  }

  private int loadingBgColor_ ;
  /**
   * <pre>
   * 加载背景色
   * </pre>
   *
   * <code>int32 loadingBgColor = 18;</code>
   * @return The loadingBgColor.
   */
  @Override
  public int getLoadingBgColor() {
    return loadingBgColor_;
  }
  /**
   * <pre>
   * 加载背景色
   * </pre>
   *
   * <code>int32 loadingBgColor = 18;</code>
   * @param value The loadingBgColor to set.
   * @return This builder for chaining.
   */
  public Builder setLoadingBgColor(int value) {

    loadingBgColor_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 加载背景色
   * </pre>
   *
   * <code>int32 loadingBgColor = 18;</code>
   * @return This builder for chaining.
   */
  public Builder clearLoadingBgColor() {

    loadingBgColor_ = 0;
    onChanged();
    return this;
  }

  private int minLoadingTime_ ;
  /**
   * <pre>
   * 加载时间
   * </pre>
   *
   * <code>int32 minLoadingTime = 19;</code>
   * @return The minLoadingTime.
   */
  @Override
  public int getMinLoadingTime() {
    return minLoadingTime_;
  }
  /**
   * <pre>
   * 加载时间
   * </pre>
   *
   * <code>int32 minLoadingTime = 19;</code>
   * @param value The minLoadingTime to set.
   * @return This builder for chaining.
   */
  public Builder setMinLoadingTime(int value) {

    minLoadingTime_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 加载时间
   * </pre>
   *
   * <code>int32 minLoadingTime = 19;</code>
   * @return This builder for chaining.
   */
  public Builder clearMinLoadingTime() {

    minLoadingTime_ = 0;
    onChanged();
    return this;
  }

  private int numberCode_ ;
  /**
   * <pre>
   * 托管资源所属渠道编号
   * </pre>
   *
   * <code>int32 numberCode = 20;</code>
   * @return The numberCode.
   */
  @Override
  public int getNumberCode() {
    return numberCode_;
  }
  /**
   * <pre>
   * 托管资源所属渠道编号
   * </pre>
   *
   * <code>int32 numberCode = 20;</code>
   * @param value The numberCode to set.
   * @return This builder for chaining.
   */
  public Builder setNumberCode(int value) {

    numberCode_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 托管资源所属渠道编号
   * </pre>
   *
   * <code>int32 numberCode = 20;</code>
   * @return This builder for chaining.
   */
  public Builder clearNumberCode() {

    numberCode_ = 0;
    onChanged();
    return this;
  }

  private Object versionCode_ = "";
  /**
   * <pre>
   * 使用的版本号
   * </pre>
   *
   * <code>string versionCode = 21;</code>
   * @return The versionCode.
   */
  public String getVersionCode() {
    Object ref = versionCode_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      versionCode_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 使用的版本号
   * </pre>
   *
   * <code>string versionCode = 21;</code>
   * @return The bytes for versionCode.
   */
  public ByteString
      getVersionCodeBytes() {
    Object ref = versionCode_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      versionCode_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 使用的版本号
   * </pre>
   *
   * <code>string versionCode = 21;</code>
   * @param value The versionCode to set.
   * @return This builder for chaining.
   */
  public Builder setVersionCode(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    versionCode_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的版本号
   * </pre>
   *
   * <code>string versionCode = 21;</code>
   * @return This builder for chaining.
   */
  public Builder clearVersionCode() {

    versionCode_ = getDefaultInstance().getVersionCode();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的版本号
   * </pre>
   *
   * <code>string versionCode = 21;</code>
   * @param value The bytes for versionCode to set.
   * @return This builder for chaining.
   */
  public Builder setVersionCodeBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    versionCode_ = value;
    onChanged();
    return this;
  }

  private Object extraAssetProjectNames_ = "";
  /**
   * <pre>
   * 使用的托管project
   * </pre>
   *
   * <code>string extraAssetProjectNames = 22;</code>
   * @return The extraAssetProjectNames.
   */
  public String getExtraAssetProjectNames() {
    Object ref = extraAssetProjectNames_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      extraAssetProjectNames_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 使用的托管project
   * </pre>
   *
   * <code>string extraAssetProjectNames = 22;</code>
   * @return The bytes for extraAssetProjectNames.
   */
  public ByteString
      getExtraAssetProjectNamesBytes() {
    Object ref = extraAssetProjectNames_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      extraAssetProjectNames_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 使用的托管project
   * </pre>
   *
   * <code>string extraAssetProjectNames = 22;</code>
   * @param value The extraAssetProjectNames to set.
   * @return This builder for chaining.
   */
  public Builder setExtraAssetProjectNames(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    extraAssetProjectNames_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的托管project
   * </pre>
   *
   * <code>string extraAssetProjectNames = 22;</code>
   * @return This builder for chaining.
   */
  public Builder clearExtraAssetProjectNames() {

    extraAssetProjectNames_ = getDefaultInstance().getExtraAssetProjectNames();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的托管project
   * </pre>
   *
   * <code>string extraAssetProjectNames = 22;</code>
   * @param value The bytes for extraAssetProjectNames to set.
   * @return This builder for chaining.
   */
  public Builder setExtraAssetProjectNamesBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    extraAssetProjectNames_ = value;
    onChanged();
    return this;
  }

  private Object extraAssetNumberCodes_ = "";
  /**
   * <pre>
   * 使用的托管编号
   * </pre>
   *
   * <code>string extraAssetNumberCodes = 23;</code>
   * @return The extraAssetNumberCodes.
   */
  public String getExtraAssetNumberCodes() {
    Object ref = extraAssetNumberCodes_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      extraAssetNumberCodes_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 使用的托管编号
   * </pre>
   *
   * <code>string extraAssetNumberCodes = 23;</code>
   * @return The bytes for extraAssetNumberCodes.
   */
  public ByteString
      getExtraAssetNumberCodesBytes() {
    Object ref = extraAssetNumberCodes_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      extraAssetNumberCodes_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 使用的托管编号
   * </pre>
   *
   * <code>string extraAssetNumberCodes = 23;</code>
   * @param value The extraAssetNumberCodes to set.
   * @return This builder for chaining.
   */
  public Builder setExtraAssetNumberCodes(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    extraAssetNumberCodes_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的托管编号
   * </pre>
   *
   * <code>string extraAssetNumberCodes = 23;</code>
   * @return This builder for chaining.
   */
  public Builder clearExtraAssetNumberCodes() {

    extraAssetNumberCodes_ = getDefaultInstance().getExtraAssetNumberCodes();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的托管编号
   * </pre>
   *
   * <code>string extraAssetNumberCodes = 23;</code>
   * @param value The bytes for extraAssetNumberCodes to set.
   * @return This builder for chaining.
   */
  public Builder setExtraAssetNumberCodesBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    extraAssetNumberCodes_ = value;
    onChanged();
    return this;
  }

  private Object extraAssetVersionCodes_ = "";
  /**
   * <pre>
   * 使用的托管版本号
   * </pre>
   *
   * <code>string extraAssetVersionCodes = 24;</code>
   * @return The extraAssetVersionCodes.
   */
  public String getExtraAssetVersionCodes() {
    Object ref = extraAssetVersionCodes_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      extraAssetVersionCodes_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 使用的托管版本号
   * </pre>
   *
   * <code>string extraAssetVersionCodes = 24;</code>
   * @return The bytes for extraAssetVersionCodes.
   */
  public ByteString
      getExtraAssetVersionCodesBytes() {
    Object ref = extraAssetVersionCodes_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      extraAssetVersionCodes_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 使用的托管版本号
   * </pre>
   *
   * <code>string extraAssetVersionCodes = 24;</code>
   * @param value The extraAssetVersionCodes to set.
   * @return This builder for chaining.
   */
  public Builder setExtraAssetVersionCodes(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    extraAssetVersionCodes_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的托管版本号
   * </pre>
   *
   * <code>string extraAssetVersionCodes = 24;</code>
   * @return This builder for chaining.
   */
  public Builder clearExtraAssetVersionCodes() {

    extraAssetVersionCodes_ = getDefaultInstance().getExtraAssetVersionCodes();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 使用的托管版本号
   * </pre>
   *
   * <code>string extraAssetVersionCodes = 24;</code>
   * @param value The bytes for extraAssetVersionCodes to set.
   * @return This builder for chaining.
   */
  public Builder setExtraAssetVersionCodesBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    extraAssetVersionCodes_ = value;
    onChanged();
    return this;
  }

  private Object loadingBgUrl_ = "";
  /**
   * <pre>
   * 加载背景图
   * </pre>
   *
   * <code>string loadingBgUrl = 25;</code>
   * @return The loadingBgUrl.
   */
  public String getLoadingBgUrl() {
    Object ref = loadingBgUrl_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      loadingBgUrl_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <pre>
   * 加载背景图
   * </pre>
   *
   * <code>string loadingBgUrl = 25;</code>
   * @return The bytes for loadingBgUrl.
   */
  public ByteString
      getLoadingBgUrlBytes() {
    Object ref = loadingBgUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      loadingBgUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * <pre>
   * 加载背景图
   * </pre>
   *
   * <code>string loadingBgUrl = 25;</code>
   * @param value The loadingBgUrl to set.
   * @return This builder for chaining.
   */
  public Builder setLoadingBgUrl(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    loadingBgUrl_ = value;
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 加载背景图
   * </pre>
   *
   * <code>string loadingBgUrl = 25;</code>
   * @return This builder for chaining.
   */
  public Builder clearLoadingBgUrl() {

    loadingBgUrl_ = getDefaultInstance().getLoadingBgUrl();
    onChanged();
    return this;
  }
  /**
   * <pre>
   * 加载背景图
   * </pre>
   *
   * <code>string loadingBgUrl = 25;</code>
   * @param value The bytes for loadingBgUrl to set.
   * @return This builder for chaining.
   */
  public Builder setLoadingBgUrlBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    loadingBgUrl_ = value;
    onChanged();
    return this;
  }
  @Override
  public final Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Unknown fields passed in are ignored, matching the message's always-empty getUnknownFields.
    return this;
  }

  @Override
  public final Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    // Merging unknown fields is also ignored, so none survive through a builder.
    return this;
  }


  // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.NtExtGameInfoResponse)

        private BaiShunGameConfig baiShunGameConfig_;
        private com.google.protobuf.SingleFieldBuilderV3<BaiShunGameConfig, BaiShunGameConfig.Builder, BaiShunGameConfigOrBuilder> baiShunGameConfigBuilder_;

        public boolean hasBaiShunGameConfig() {
            return baiShunGameConfigBuilder_ != null || baiShunGameConfig_ != null;
        }

        public BaiShunGameConfig getBaiShunGameConfig() {
            if (baiShunGameConfigBuilder_ == null) {
                return baiShunGameConfig_ == null ? BaiShunGameConfig.getDefaultInstance() : baiShunGameConfig_;
            }
            return baiShunGameConfigBuilder_.getMessage();
        }

        public Builder setBaiShunGameConfig(BaiShunGameConfig value) {
            if (baiShunGameConfigBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                baiShunGameConfig_ = value;
                onChanged();
            } else {
                baiShunGameConfigBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setBaiShunGameConfig(BaiShunGameConfig.Builder builderForValue) {
            return setBaiShunGameConfig(builderForValue.build());
        }

        public Builder mergeBaiShunGameConfig(BaiShunGameConfig value) {
            if (baiShunGameConfigBuilder_ == null) {
                baiShunGameConfig_ = baiShunGameConfig_ == null ? value : BaiShunGameConfig.newBuilder(baiShunGameConfig_).mergeFrom(value).buildPartial();
                onChanged();
            } else {
                baiShunGameConfigBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearBaiShunGameConfig() {
            baiShunGameConfig_ = null;
            baiShunGameConfigBuilder_ = null;
            onChanged();
            return this;
        }

        public BaiShunGameConfig.Builder getBaiShunGameConfigBuilder() {
            onChanged();
            return getBaiShunGameConfigFieldBuilder().getBuilder();
        }

        public BaiShunGameConfigOrBuilder getBaiShunGameConfigOrBuilder() {
            if (baiShunGameConfigBuilder_ != null) {
                return baiShunGameConfigBuilder_.getMessageOrBuilder();
            }
            return baiShunGameConfig_ == null ? BaiShunGameConfig.getDefaultInstance() : baiShunGameConfig_;
        }

        private com.google.protobuf.SingleFieldBuilderV3<BaiShunGameConfig, BaiShunGameConfig.Builder, BaiShunGameConfigOrBuilder> getBaiShunGameConfigFieldBuilder() {
            if (baiShunGameConfigBuilder_ == null) {
                baiShunGameConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(getBaiShunGameConfig(), getParentForChildren(), isClean());
                baiShunGameConfig_ = null;
            }
            return baiShunGameConfigBuilder_;
        }

        private int displayCloseDelayTime_;

        public int getDisplayCloseDelayTime() {
            return displayCloseDelayTime_;
        }

        public Builder setDisplayCloseDelayTime(int value) {
            displayCloseDelayTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearDisplayCloseDelayTime() {
            displayCloseDelayTime_ = 0;
            onChanged();
            return this;
        }

        private boolean fullScreen_;

        public boolean getFullScreen() {
            return fullScreen_;
        }

        public Builder setFullScreen(boolean value) {
            fullScreen_ = value;
            onChanged();
            return this;
        }

        public Builder clearFullScreen() {
            fullScreen_ = false;
            onChanged();
            return this;
        }

        private LoadingConfig loadingConfig_;
        private com.google.protobuf.SingleFieldBuilderV3<LoadingConfig, LoadingConfig.Builder, LoadingConfigOrBuilder> loadingConfigBuilder_;

        public boolean hasLoadingConfig() {
            return loadingConfigBuilder_ != null || loadingConfig_ != null;
        }

        public LoadingConfig getLoadingConfig() {
            if (loadingConfigBuilder_ == null) {
                return loadingConfig_ == null ? LoadingConfig.getDefaultInstance() : loadingConfig_;
            }
            return loadingConfigBuilder_.getMessage();
        }

        public Builder setLoadingConfig(LoadingConfig value) {
            if (loadingConfigBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                loadingConfig_ = value;
                onChanged();
            } else {
                loadingConfigBuilder_.setMessage(value);
            }
            return this;
        }

        public Builder setLoadingConfig(LoadingConfig.Builder builderForValue) {
            return setLoadingConfig(builderForValue.build());
        }

        public Builder mergeLoadingConfig(LoadingConfig value) {
            if (loadingConfigBuilder_ == null) {
                loadingConfig_ = loadingConfig_ == null ? value : LoadingConfig.newBuilder(loadingConfig_).mergeFrom(value).buildPartial();
                onChanged();
            } else {
                loadingConfigBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearLoadingConfig() {
            loadingConfig_ = null;
            loadingConfigBuilder_ = null;
            onChanged();
            return this;
        }

        public LoadingConfig.Builder getLoadingConfigBuilder() {
            onChanged();
            return getLoadingConfigFieldBuilder().getBuilder();
        }

        public LoadingConfigOrBuilder getLoadingConfigOrBuilder() {
            if (loadingConfigBuilder_ != null) {
                return loadingConfigBuilder_.getMessageOrBuilder();
            }
            return loadingConfig_ == null ? LoadingConfig.getDefaultInstance() : loadingConfig_;
        }

        private com.google.protobuf.SingleFieldBuilderV3<LoadingConfig, LoadingConfig.Builder, LoadingConfigOrBuilder> getLoadingConfigFieldBuilder() {
            if (loadingConfigBuilder_ == null) {
                loadingConfigBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(getLoadingConfig(), getParentForChildren(), isClean());
                loadingConfig_ = null;
            }
            return loadingConfigBuilder_;
        }
}

// @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.NtExtGameInfoResponse)
private static final NtExtGameInfoResponse DEFAULT_INSTANCE;
static {
  // This holds all-default values. mergeFrom and toBuilder compare against it by identity, so it
  // must stay a single shared instance.
  DEFAULT_INSTANCE = new NtExtGameInfoResponse();
}

public static NtExtGameInfoResponse getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final Parser<NtExtGameInfoResponse>
    PARSER = new AbstractParser<NtExtGameInfoResponse>() {
  @Override
  public NtExtGameInfoResponse parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Every parse entry point ends here. Public parseFrom methods go on to check isInitialized,
    // which always passes for this type.
    return new NtExtGameInfoResponse(input, extensionRegistry);
  }
};

/**
 * There is one shared stateless parser; every static parseFrom delegates to it.
 */
public static Parser<NtExtGameInfoResponse> parser() {
  return PARSER;
}

@Override
public Parser<NtExtGameInfoResponse> getParserForType() {
  return PARSER;
}

@Override
public NtExtGameInfoResponse getDefaultInstanceForType() {
  return DEFAULT_INSTANCE;
}

}
