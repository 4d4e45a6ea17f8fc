/*
 * Holds three unsigned 32-bit integers as a protobuf message. The stream constructor fills the
 * fields from tags 8, 16 and 24 until end of input or an end-group tag. writeTo and
 * getSerializedSize emit only the nonzero fields, and the size is cached. TripleBuilder sets the
 * package-visible fields through the byte-tagged constructor.
 */
package unnamed;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message with three uint32 fields (1-3); zero values are not written, unknown fields are skipped.
 */
public final class Triple extends GeneratedMessageV3 implements ProtoOrBuilder {
  /**
   * Package-visible so TripleBuilder.buildPartial can set them directly; the wire type is
   * unsigned, but the values are kept in a signed int.
   */
  int first_;
  int second_;
  int third_;

  /**
   * All three fields are zero, so it serializes to zero bytes.
   */
  private static final Triple DEFAULT_INSTANCE = new Triple();
  static final Parser<Triple> PARSER = new TripleParser();

  private Triple() {
  }

  Triple(GeneratedMessageV3.Builder<?> builder, byte unused) {
    super(builder);
  }

  Triple(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          done = true;
          break;
        // Tag 8 is field 1 with varint wire type 0 (1 << 3 | 0); 16 and 24 are fields 2 and 3.
        case 8:
          // If a field number appears more than once, each read overwrites the last, so the final
          // occurrence wins.
          first_ = input.readUInt32();
          break;
        case 16:
          second_ = input.readUInt32();
          break;
        case 24:
          third_ = input.readUInt32();
          break;
        default:
          // skipField returns false on an end-group tag, which ends the loop like end of input.
          if (!input.skipField(tag))
            done = true;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly filled message lets TripleBuilder merge the fields read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped so the constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
  }

  public static Triple getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.tripleDescriptor;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Protos.tripleFieldAccessorTable.ensureFieldAccessorsInitialized(Triple.class, (Class) TripleBuilder.class);
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // A negative int is written as its unsigned 32-bit value, which takes five varint bytes.
    if (first_ != 0)
      output.writeUInt32(1, first_);
    if (second_ != 0)
      output.writeUInt32(2, second_);
    if (third_ != 0)
      output.writeUInt32(3, third_);
  }

  @Override
  public final int getSerializedSize() {
    // -1 means not yet computed; the size of 0 for an all-zero Triple is cached too.
    int size = memoizedSize;
    if (size != -1)
      return size;
    size = 0;
    // For example, first_ = 150 costs 3 bytes: one tag byte plus two varint bytes, since 150 is at
    // least 128.
    if (first_ != 0)
      size += CodedOutputStream.computeUInt32Size(1, first_);
    if (second_ != 0)
      size += CodedOutputStream.computeUInt32Size(2, second_);
    if (third_ != 0)
      size += CodedOutputStream.computeUInt32Size(3, third_);
    memoizedSize = size;
    return size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof Triple))
      return super.equals(obj);
    Triple other = (Triple) obj;
    // Only the three fields are compared; unknown fields play no part.
    return first_ == other.first_ && second_ == other.second_ && third_ == other.third_;
  }

  @Override
  public final int hashCode() {
    // Zero means not computed, so a hash that happens to be zero is recomputed on each call.
    if (memoizedHashCode != 0)
      return memoizedHashCode;
    int hash = 779 + getDescriptorForType().hashCode();
    hash = 53 * (37 * hash + 1) + first_;
    hash = 53 * (37 * hash + 2) + second_;
    hash = 53 * (37 * hash + 3) + third_;
    hash = 29 * hash + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return newBuilderForType();
  }

  @Override
  public final TripleBuilder newBuilderForType() {
    return new TripleBuilder((byte) 0);
  }

  @Override
  public final TripleBuilder toBuilder() {
    // The builder starts with zero fields and the merge copies only nonzero ones, so the result
    // matches this message.
    return new TripleBuilder((byte) 0).mergeFrom(this);
  }

  @Override
  public final Triple getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
