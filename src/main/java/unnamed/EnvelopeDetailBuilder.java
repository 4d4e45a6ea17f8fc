/*
 * Builds EnvelopeDetail messages, which carry no fields. The builder holds only the generic
 * builder state. Merging records a change, and buildPartial wraps that state in a new message
 * through the message's builder constructor. The descriptor and accessor table come from Protos.
 */
package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Builder of {@link EnvelopeDetail}, which has no field.
 */
public final class EnvelopeDetailBuilder extends GeneratedMessageV3.Builder<EnvelopeDetailBuilder> implements ProtoOrBuilder {
  EnvelopeDetailBuilder() {
  }

  /** Merges another message in; as it has no field, only the change is noted. */
  public final EnvelopeDetailBuilder mergeFrom(EnvelopeDetail other) {
    // Nothing is copied, but onChanged still notifies any parent builder.
    onChanged();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return Protos.envelopeDetailDescriptor;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the shared accessor table to the message and builder classes before it is used.
    return Protos.envelopeDetailFieldAccessorTable.ensureFieldAccessorsInitialized(EnvelopeDetail.class, EnvelopeDetailBuilder.class);
  }

  @Override
  public final EnvelopeDetail build() {
    // There are no fields to check, so build returns the partial result directly.
    return buildPartial();
  }

  @Override
  public final EnvelopeDetail buildPartial() {
    EnvelopeDetail result = new EnvelopeDetail(this);
    onBuilt();
    return result;
  }

  @Override
  public final EnvelopeDetail getDefaultInstanceForType() {
    return EnvelopeDetail.getDefaultInstance();
  }
}
