/*
 * Holds a protobuf message that pairs a string name (field 1) with an unsigned 32-bit value (field
 * 2). It is parsed tag by tag from a CodedInputStream and written back with any empty or zero
 * field left out. The name is stored as either a String or a ByteString, and each getter caches
 * the form it converts to. Unknown fields are skipped while parsing and never kept. newBuilder,
 * toBuilder and newBuilderForType hand out TagBuilder instances: empty ones for the default
 * instance, or ones filled by merging from this Tag.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Tag extends GeneratedMessageV3 implements ProtoOrBuilder {
  // field 1, string (held as String or ByteString)
  volatile Object name;
  // field 2
  int value;
  /**
   * -1 means not yet computed; isInitialized only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Empty message shared by getDefaultInstance; toBuilderImpl compares against it by identity.
   */
  private static final Tag DEFAULT_INSTANCE = new Tag();

  static final Parser<Tag> PARSER = new TagParser();

  private Tag(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private Tag() {
    name = "";
    value = 0;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Tag 10 is field 1 as length-delimited bytes (1 << 3 | 2) and 16 is field 2 as a varint (2 << 3
   * | 0); every other tag is skipped. Reading stops when readTag returns 0 at end of input or when
   * skipField meets an end-group tag.
   */
  private Tag(CodedInputStream input) throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    try {
      while (done==false ) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default:
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          case 10:
            name = input.readStringRequireUtf8();
            break;
          case 16:
            value = input.readUInt32();
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The exception carries the fields read so far as its unfinished message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
      .setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.tagDescriptor;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Protos.tagFieldAccessorTable.ensureFieldAccessorsInitialized(
        Tag.class, TagBuilder.class);
  }

  /**
   * Decodes a ByteString name as UTF-8 once and stores the String back, so later calls return it
   * directly.
   */
  public final String getName() {
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      name = s;
      return s;
    }
  }
  /**
   * Encodes the name to UTF-8 and caches the bytes; writeTo and getSerializedSize call this to
   * test for an empty name.
   */
  private ByteString getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * No field is checked, so every call returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Example: name "x" with value 0 writes only field 1, as tag byte 10, length 1 and one data
   * byte.
   */
  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (!getNameBytes().isEmpty()) {
      writeString(output, 1, name);
    }
    if (value != 0) {
      output.writeUInt32(2, value);
    }
  }

  /**
   * Applies the same skip rules as writeTo and caches the result in memoizedSize, where -1 means
   * not yet computed. Example: value 150 adds one tag byte plus a two-byte varint, so 3 bytes.
   */
  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, name);
    }
    if (value != 0) {
      size += CodedOutputStream
        .computeUInt32Size(2, value);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Tags compare by name text and value; any other object goes to the base class comparison.
   */
  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Tag)) {
      return super.equals(obj);
    }
    Tag other = (Tag) obj;

    boolean result = true;
    result = result && getName()
        .equals(other.getName());
    result = result && value
        ==
        other.value;
    return result;
  }

  /**
   * Cached in memoizedHashCode, where 0 means empty, so a hash that comes out as 0 is recomputed
   * on every call.
   */
  @Override
  public final int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779 + getDescriptorForType().hashCode();
    hash = hash * 37 + 1;
    hash = hash * 53 + getName().hashCode();
    hash = hash * 37 + 2;
    hash = hash * 53 + value;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Always returns an empty builder, because the default instance skips the merge in
   * toBuilderImpl.
   */
  public static TagBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilderImpl();
  }

  private TagBuilder toBuilderImpl() {
    if (this == DEFAULT_INSTANCE) {
      return new TagBuilder((byte) 0);
    }
    return new TagBuilder((byte) 0).mergeFrom(this);
  }

  /**
   * Returns the default instance of this message type.
   */
  public static Tag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Tag> parser() {
    return PARSER;
  }

  @Override
  public final Parser<Tag> getParserForType() {
    return PARSER;
  }

  /**
   * The parent is not handed to the new builder.
   */
  @Override
  protected final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    TagBuilder builder =
        new TagBuilder((byte) 0);
    return builder;
  }

  @Override
  public final Message.Builder toBuilder() {
    return toBuilderImpl();
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilderImpl();
  }

  public final MessageLite.Builder toBuilder_2() {
    return toBuilderImpl();
  }

  public final MessageLite.Builder newBuilderForType_2() {
    return DEFAULT_INSTANCE.toBuilderImpl();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  // Package-level entry point for the builder.
  Tag(GeneratedMessageV3.Builder builder, byte b) {
    this(builder);
  }

  /**
   * The registry and the byte are ignored, so parsing is identical to the one-argument
   * constructor.
   */
  Tag(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
    this(input);
  }
}
