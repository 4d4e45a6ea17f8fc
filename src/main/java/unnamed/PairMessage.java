/*
 * Protobuf message carrying two unsigned 32-bit fields, numbered 1 and 2, that can be parsed,
 * serialized, compared and turned into a PairMessageBuilder. The stream constructor fills the
 * fields tag by tag, and the static PARSER, a PairMessageParser, is returned by both parser() and
 * getParserForType(). Only non-zero fields are written, so the default instance encodes to zero
 * bytes. getSerializedSize and hashCode cache their results in inherited fields on the first call.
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

public final class PairMessage extends GeneratedMessageV3 implements ProtoOrBuilder {
    /**
     * Field 1 is read and written as uint32: a wire value above Integer.MAX_VALUE arrives as a
     * negative int and is written back with the same bits.
     */
    int first;
    int second;
    /**
     * -1 means not yet computed, 1 means true; isInitialized sets it to 1 on its first call.
     */
    private byte memoizedIsInitialized;
    private static final PairMessage DEFAULT_INSTANCE;
    static final Parser<PairMessage> PARSER;

    private PairMessage(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private PairMessage() {
        this.memoizedIsInitialized = -1;
        this.first = 0;
        this.second = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Unknown fields are not kept; the stream constructor skips them instead of collecting
        // them.
        return UnknownFieldSet.getDefaultInstance();
    }

    private PairMessage(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        this();
        // n becomes 1 to stop the loop, either at tag 0 or when skipField returns false, as it
        // does for an end-group tag.
        int n = 0;
        try {
            // tag 0 ends the input, tag 8 is field 1, tag 16 is field 2
            while (n == 0) {
                final int tag;
                switch ((tag = codedInputStream.readTag())) {
                    case 0: {
                        n = 1;
                        continue;
                    }
                    default: {
                        // Unrecognized fields, such as tag 24 (field 3 as a varint), are read past
                        // and discarded, and the loop goes on.
                        if (codedInputStream.skipField(tag)) {
                            continue;
                        }
                        n = 1;
                        continue;
                    }
                    case 8: {
                        // If field 1 appears twice, the later value wins, because readUInt32
                        // simply overwrites first.
                        this.first = codedInputStream.readUInt32();
                        continue;
                    }
                    case 16: {
                        this.second = codedInputStream.readUInt32();
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException ex) {
            // Both failure paths attach this partly filled message so the caller can recover the
            // fields read so far; a plain IOException is wrapped first.
            throw ex.setUnfinishedMessage(this);
        }
        catch (IOException ex3) {
            throw new InvalidProtocolBufferException(ex3).setUnfinishedMessage(this);
        }
        finally {
            // Runs whether parsing finished or failed, before any exception reaches the caller.
            this.makeExtensionsImmutable();
        }
    }

    @Override
    protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Protos.pairMessageFieldAccessorTable.ensureFieldAccessorsInitialized(PairMessage.class, (Class) PairMessageBuilder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.pairMessageDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized;
        if ((memoizedIsInitialized = this.memoizedIsInitialized) == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Nothing is checked: the first call caches 1, and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Zero fields are omitted. For example, first=0 and second=5 writes only two bytes, tag 16
        // then 5, and the default instance writes nothing.
        if (this.first != 0) {
            codedOutputStream.writeUInt32(1, this.first);
        }
        if (this.second != 0) {
            codedOutputStream.writeUInt32(2, this.second);
        }
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize;
        // memoizedSize is inherited and starts at -1, so the size is computed once and then
        // reused.
        if ((memoizedSize = this.memoizedSize) != -1) {
            return memoizedSize;
        }
        int n = 0;
        if (this.first != 0) {
            // Example: first=300 costs one tag byte plus two varint bytes, 3 in all; with second=0
            // the total stays 3.
            n = 0 + CodedOutputStream.computeUInt32Size(1, this.first);
        }
        if (this.second != 0) {
            n += CodedOutputStream.computeUInt32Size(2, this.second);
        }
        this.memoizedSize = n;
        return n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PairMessage)) {
            return super.equals(o);
        }
        final PairMessage pairMessage = (PairMessage)o;
        boolean equals = false;
        // Only the two ints are compared: (1,2) equals (1,2) but not (2,1).
        if (this.first == pairMessage.first) {
            equals = (this.second == pairMessage.second);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Folds in the descriptor hash, then each field together with its field number (1 and 2),
        // then unknownFields. A result of 0 is never cached, so it is recomputed on every call.
        final int n = 53 * (37 * (779 + this.getDescriptorForType().hashCode()) + 1);
        final int n2 = 53 * (37 * (n + this.first) + 2);
        final int memoizedHashCode;
        this.memoizedHashCode = (memoizedHashCode = 29 * (n2 + this.second) + this.unknownFields.hashCode());
        return memoizedHashCode;
    }

    public static PairMessageBuilder newBuilder() {
        // Every builder starts from the default instance, which yields an empty builder without
        // any merge.
        return PairMessage.DEFAULT_INSTANCE.builderFromThis();
    }

    private PairMessageBuilder builderFromThis() {
        // Any other instance yields a new builder filled by merging this message's fields into it.
        return (this == PairMessage.DEFAULT_INSTANCE) ? new PairMessageBuilder((byte)0) : new PairMessageBuilder((byte)0).mergeFrom(this);
    }

    public static PairMessage getDefaultInstance() {
        return PairMessage.DEFAULT_INSTANCE;
    }

    public static Parser<PairMessage> parser() {
        return PairMessage.PARSER;
    }

    @Override
    public final Parser<PairMessage> getParserForType() {
        return PairMessage.PARSER;
    }

    @Override
    protected final Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent builderParent) {
        // The BuilderParent is not passed on; the result is the same parentless builder newBuilder
        // creates.
        return new PairMessageBuilder((byte)0);
    }

    @Override
    public final Message.Builder toBuilder() {
        return this.builderFromThis();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return PairMessage.DEFAULT_INSTANCE.builderFromThis();
    }

    public final MessageLite.Builder toBuilder_2() {
        return this.builderFromThis();
    }

    public final MessageLite.Builder newBuilderForType_2() {
        return PairMessage.DEFAULT_INSTANCE.builderFromThis();
    }

    public final MessageLite getDefaultInstanceForType_2() {
        return PairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return PairMessage.DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE has both fields 0 and is compared by identity in PairMessageBuilder.mergeFrom.
        DEFAULT_INSTANCE = new PairMessage();
        PARSER = new PairMessageParser();
    }

    /**
     * The byte arguments are ignored; these package-visible constructors give other classes in the
     * package access to the private builder and stream constructors.
     */
    PairMessage(final GeneratedMessageV3.Builder builder, final byte b) {
        this(builder);
    }

    PairMessage(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite, final byte b) throws InvalidProtocolBufferException {
        this(codedInputStream);
    }
}
