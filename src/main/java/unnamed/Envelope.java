/*
 * Defines an immutable protobuf message holding five unsigned 32-bit integers (field numbers 1 to
 * 5) and two optional nested messages, a header (6) and a detail (7). Bytes enter through
 * EnvelopeParser, which calls the stream constructor. That constructor dispatches on each wire tag
 * and fills the package-private fields directly. Output goes through writeTo and
 * getSerializedSize, which test the same conditions (non-zero scalar, non-null sub-message), so
 * the bytes written match the size computed. Size and hash code are cached in inherited memo
 * fields after first use, so fields must not change once a message is handed out.
 */
package unnamed;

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

public final class Envelope extends GeneratedMessageV3
  implements ProtoOrBuilder
{
  /**
   * Values of fields 1 to 5, held in a signed int as readUInt32 returns them, so a wire value
   * above 2147483647 shows up negative; zero doubles as unset because writeTo omits it.
   */
  int first_;
  int second_;
  int third_;
  int fourth_;
  int fifth_;
  /**
   * Null means the sub-message is absent. hasHeader and hasDetail test for null, while getHeader
   * and getDetail substitute the default instance so callers never receive null.
   */
  EnvelopeHeader header_;
  EnvelopeDetail detail_;
  /**
   * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
   */
  private byte memoizedIsInitialized = -1;

  private Envelope(GeneratedMessageV3.Builder paramBuilder) {
    super(paramBuilder);
  }

  /**
   * Used for DEFAULT_INSTANCE and as the first step of the stream constructor, so parsing starts
   * from zero scalars and null sub-messages.
   */
  private Envelope() {
    this.first_ = 0;
    this.second_ = 0;
    this.third_ = 0;
    this.fourth_ = 0;
    this.fifth_ = 0;
  }

  /**
   * Returns an empty set because the parse loop skips unrecognized tags instead of keeping them.
   */
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  private Envelope(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    try
    {
      while (!done)
      {
        // A tag is (fieldNumber << 3) | wireType, so 8, 16, 24, 32 and 40 are fields 1 to 5 as
        // varints (type 0), and 50 and 58 are fields 6 and 7 as length-delimited (6 << 3 | 2 =
        // 50). readTag returns 0 at end of input, which ends the loop.
        int n = paramCodedInputStream.readTag();
        switch (n)
        {
        case 0:
          done = true;
          break;
        // Unknown tags are skipped and dropped; skipField returns false on an end-group tag, which
        // also stops this message.
        default:
          if (!paramCodedInputStream.skipField(n))
            done = true;
          break;
        case 8:
          // A repeated scalar tag simply overwrites, so the last occurrence wins.
          this.first_ = paramCodedInputStream.readUInt32();
          break;
        case 16:
          this.second_ = paramCodedInputStream.readUInt32();
          break;
        case 24:
          this.third_ = paramCodedInputStream.readUInt32();
          break;
        case 32:
          this.fourth_ = paramCodedInputStream.readUInt32();
          break;
        case 40:
          this.fifth_ = paramCodedInputStream.readUInt32();
          break;
        case 50:
          // If field 6 occurs more than once, the later copy is merged into the earlier one rather
          // than replacing it. The old value becomes a builder, the new bytes are parsed, merged
          // on top, and rebuilt without an initialization check.
          EnvelopeHeaderBuilder headerBuilder = null;
          if (this.header_ != null) {
            headerBuilder = this.header_.toBuilder();
          }
          this.header_ = paramCodedInputStream.readMessage(EnvelopeHeader.parser(), paramExtensionRegistryLite);
          if (headerBuilder != null) {
            headerBuilder.mergeFrom(this.header_);
            this.header_ = headerBuilder.buildPartial();
          }
          break;
        case 58:
          // Same merge-on-repeat handling for field 7.
          EnvelopeDetailBuilder detailBuilder = null;
          if (this.detail_ != null) {
            detailBuilder = this.detail_.toBuilder();
          }
          this.detail_ = paramCodedInputStream.readMessage(EnvelopeDetail.parser(), paramExtensionRegistryLite);
          if (detailBuilder != null) {
            detailBuilder.mergeFrom(this.detail_);
            this.detail_ = detailBuilder.buildPartial();
          }
        }
      }
    }
    catch (InvalidProtocolBufferException invalidProtocolBufferException){
      // Attaching the partly filled message lets a caller recover whatever fields were read before
      // the failure.
      throw invalidProtocolBufferException.setUnfinishedMessage(this);
    } catch (IOException ioException) {
      // Plain I/O errors are wrapped so callers see one exception type, again carrying the partial
      // message.
      throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
    }
    finally {
      // Runs whether parsing finished or failed.
      makeExtensionsImmutable();
    }
  }

  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the shared reflection accessor table in Protos to Envelope and EnvelopeBuilder; the
    // library initializes it on first use.
    return Protos.envelopeFieldAccessorTable.ensureFieldAccessorsInitialized(Envelope.class, (Class) EnvelopeBuilder.class);
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.envelopeDescriptor;
  }

  public final boolean hasHeader() {
    return this.header_ != null;
  }

  public final EnvelopeHeader getHeader() {
    return this.header_ == null ? EnvelopeHeader.getDefaultInstance() : this.header_;
  }

  public final boolean hasDetail() {
    return this.detail_ != null;
  }

  public final EnvelopeDetail getDetail() {
    return this.detail_ == null ? EnvelopeDetail.getDefaultInstance() : this.detail_;
  }

  /**
   * The memo starts at -1, so the first call stores 1 and returns true; sub-messages are not
   * inspected.
   */
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1) return true;
    if (b == 0) return false;

    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields go out in ascending field number, skipping zero scalars and null sub-messages under the
   * same tests as getSerializedSize.
   */
  public final void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
  {
    if (this.first_ != 0) {
      paramCodedOutputStream.writeUInt32(1, this.first_);
    }
    if (this.second_ != 0) {
      paramCodedOutputStream.writeUInt32(2, this.second_);
    }
    if (this.third_ != 0) {
      paramCodedOutputStream.writeUInt32(3, this.third_);
    }
    if (this.fourth_ != 0) {
      paramCodedOutputStream.writeUInt32(4, this.fourth_);
    }
    if (this.fifth_ != 0) {
      paramCodedOutputStream.writeUInt32(5, this.fifth_);
    }

    if (this.header_ != null) {
      paramCodedOutputStream.writeMessage(6, getHeader());
    }
    if (this.detail_ != null)
      paramCodedOutputStream.writeMessage(7, getDetail());
  }

  public final int getSerializedSize()
  {
    // -1 until first computed; afterwards the cached value is returned.
    int n = this.memoizedSize;
    if (n != -1) {
      return n;
    }
    n = 0;
    if (this.first_ != 0) {
      // Each entry is tag bytes plus value bytes. For example, field 1 holding 300 costs 1 tag
      // byte plus 2 varint bytes (300 needs 9 bits, 7 per byte), 3 in total. A negative int costs
      // 5 value bytes as an unsigned 32-bit varint.
      n += CodedOutputStream.computeUInt32Size(1, this.first_);
    }
    if (this.second_ != 0) {
      n += CodedOutputStream.computeUInt32Size(2, this.second_);
    }
    if (this.third_ != 0) {
      n += CodedOutputStream.computeUInt32Size(3, this.third_);
    }
    if (this.fourth_ != 0) {
      n += CodedOutputStream.computeUInt32Size(4, this.fourth_);
    }
    if (this.fifth_ != 0) {
      n += CodedOutputStream.computeUInt32Size(5, this.fifth_);
    }
    if (this.header_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested message's own size.
      n += CodedOutputStream.computeMessageSize(6, getHeader());
    }
    if (this.detail_ != null) {
      n += CodedOutputStream.computeMessageSize(7, getDetail());
    }
    this.memoizedSize = n;
    return n;
  }

  public final boolean equals(Object paramObject) {
    if (paramObject == this) return true;
    // Objects of another type fall back to the inherited comparison instead of returning false
    // outright.
    if (!(paramObject instanceof Envelope)) return super.equals(paramObject);

    Envelope other = (Envelope)paramObject;
    // Once any step sets b1 false it stays false. Unknown fields are not compared.
    boolean b1 = this.first_ == other.first_;

    b1 = b1 ? this.second_ == other.second_ : b1;

    b1 = b1 ? this.third_ == other.third_ : b1;

    b1 = b1 ? this.fourth_ == other.fourth_ : b1;

    b1 = b1 ? this.fifth_ == other.fifth_ : b1;

    b1 = b1 ? hasHeader() == other.hasHeader() : b1;
    // The nested equals runs only when this side has a header; if just the other side has one, the
    // presence check has already made b1 false. The detail field follows the same pattern.
    b1 = hasHeader() ? b1 && getHeader().equals(other.getHeader()) : b1;

    b1 = b1 ? hasDetail() == other.hasDetail() : b1;
    b1 = hasDetail() ? b1 && getDetail().equals(other.getDetail()) : b1;

    return b1;
  }

  public final int hashCode() {
    if (this.memoizedHashCode != 0) {
      return this.memoizedHashCode;
    }
    // Starts from the descriptor hash, then mixes each field as 37*n + fieldNumber followed by
    // 53*n + value, with int overflow wrapping. Scalars are mixed even when zero, while
    // sub-messages count only when present.
    int n = 779;
    n = n + getDescriptorForType().hashCode();
    n = 37 * n + 1; 

    n = 53 * n + this.first_;
    n = 37 * n + 2; 

    n = 53 * n + this.second_;
    n = 37 * n + 3; 

    n = 53 * n + this.third_;
    n = 37 * n + 4; 

    n = 53 * n + this.fourth_;
    n = 37 * n + 5; 

    n = 53 * n + this.fifth_;
    if (hasHeader()) {
      n = 37 * n + 6; 

      n = 53 * n + getHeader().hashCode();
    }
    if (hasDetail()) {
      n = 37 * n + 7; 

      n = 53 * n + getDetail().hashCode();
    }
    n = 29 * n + this.unknownFields.hashCode();
    this.memoizedHashCode = n;
    return n;
  }

  public static EnvelopeBuilder newBuilder()
  {
    return DEFAULT_INSTANCE.createBuilder(); } 
  /**
   * The default instance gets an empty builder; any other instance is merged into a fresh builder
   * so it starts with this message's values.
   */
  private EnvelopeBuilder createBuilder() { return this == DEFAULT_INSTANCE ? new EnvelopeBuilder((byte) 0) : new EnvelopeBuilder((byte) 0).mergeFrom(this); }

  public static Envelope getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Envelope> parser() {
    return PARSER;
  }

  public final Parser<Envelope> getParserForType() {
    return PARSER;
  }

  protected final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent paramBuilderParent)
  {
    // The parent argument is not passed on to the new builder.
    return new EnvelopeBuilder((byte) 0); } 
  public final Message.Builder toBuilder() {
    return createBuilder();
  }
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Suffixed variants give the same results as the unsuffixed methods, typed for the MessageLite
   * interfaces.
   */
  public final MessageLite.Builder toBuilder_2() {
    return createBuilder();
  }
  public final MessageLite.Builder newBuilderForType_2() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  public final MessageLite getDefaultInstanceForType_2() {
    return DEFAULT_INSTANCE;
  }

  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared empty message with zero scalars and no sub-messages, so it serializes to zero bytes.
   */
  private static final Envelope DEFAULT_INSTANCE = new Envelope();
  static final Parser<Envelope> PARSER = new EnvelopeParser();

  /**
   * Package-visible route to the private builder constructor; the byte only distinguishes the
   * signature.
   */
  Envelope(GeneratedMessageV3.Builder paramBuilder, byte paramByte)
  {
    this(paramBuilder);
  }

  /**
   * EnvelopeParser reaches the private stream constructor through this; the byte is ignored.
   */
  Envelope(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, byte paramByte) throws InvalidProtocolBufferException
  {
    this(paramCodedInputStream, paramExtensionRegistryLite);
  }
}
