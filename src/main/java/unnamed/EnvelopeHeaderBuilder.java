/*
 * Builds EnvelopeHeader messages, which carry no fields. The builder holds only the generic
 * builder state. Merging records a change, and buildPartial wraps that state in a new message
 * through the message's builder constructor. The descriptor and accessor table come from Protos.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Builder of {@link EnvelopeHeader}, which has no field.
 */
public final class EnvelopeHeaderBuilder extends GeneratedMessageV3.Builder<EnvelopeHeaderBuilder> implements ProtoOrBuilder {
  EnvelopeHeaderBuilder() {
  }

  /** Merges another message in; as it has no field, only the change is noted. */
  public final EnvelopeHeaderBuilder mergeFrom(EnvelopeHeader other) {
    // Nothing is copied, but onChanged still notifies any parent builder.
    onChanged();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.envelopeHeaderDescriptor;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the shared accessor table to the message and builder classes before it is used.
    return Protos.envelopeHeaderFieldAccessorTable.ensureFieldAccessorsInitialized(EnvelopeHeader.class, EnvelopeHeaderBuilder.class);
  }

  @Override
  public final EnvelopeHeader build() {
    // There are no fields to check, so build returns the partial result directly.
    return buildPartial();
  }

  @Override
  public final EnvelopeHeader buildPartial() {
    EnvelopeHeader result = new EnvelopeHeader(this);
    onBuilt();
    return result;
  }

  @Override
  public final EnvelopeHeader getDefaultInstanceForType() {
    return EnvelopeHeader.getDefaultInstance();
  }
}
