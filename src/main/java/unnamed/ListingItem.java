/*
 * Models a message type with no declared fields. The parsing constructor reads each tag and skips
 * its field until the input ends, so nothing is kept. writeTo writes nothing and the size is 0,
 * and equals treats any two ListingItem instances as equal. Every builder method throws
 * UnsupportedOperationException, so instances come only from the parser or the shared default
 * instance.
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
 * Item of a {@link Listing} (field 2). It has no field: everything read is skipped. It is only
 * ever parsed, so it has no builder.
 */
public final class ListingItem extends GeneratedMessageV3 implements ProtoOrBuilder {
  /**
   * The default is built by the private no-argument constructor, which reads no input.
   */
  private static final ListingItem DEFAULT_INSTANCE = new ListingItem();
  private static final Parser<ListingItem> PARSER = new ListingItemParser();

  private ListingItem() {
  }

  ListingItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException {
    try {
      int tag;
      // readTag returns 0 at the end of input. skipField returns false on an end-group tag, which
      // also ends the loop.
      while ((tag = input.readTag()) != 0 && input.skipField(tag)) {
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read item travels on the exception, so a caller can still recover it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so this constructor only throws
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    }
  }

  public static Parser<ListingItem> parser() {
    return PARSER;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.listingItemDescriptor;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Protos.listingItemFieldAccessorTable;
  }

  @Override
  public final void writeTo(CodedOutputStream output) {
  }

  @Override
  public final int getSerializedSize() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any two ListingItem instances compare equal, because there is no field data that could
    // differ.
    return obj instanceof ListingItem || super.equals(obj);
  }

  @Override
  public final int hashCode() {
    return 29 * (779 + getDescriptorForType().hashCode()) + unknownFields.hashCode();
  }

  @Override
  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    throw new UnsupportedOperationException("ListingItem has no builder");
  }

  @Override
  public final Message.Builder newBuilderForType() {
    throw new UnsupportedOperationException("ListingItem has no builder");
  }

  @Override
  public final Message.Builder toBuilder() {
    throw new UnsupportedOperationException("ListingItem has no builder");
  }

  @Override
  public final ListingItem getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
