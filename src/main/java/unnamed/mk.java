package unnamed;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Builder of {@link mi}, which has no field.
 */
public final class mk extends GeneratedMessageV3.Builder<mk> implements lC {
  mk() {
  }

  /** Merges another message in; as it has no field, only the change is noted. */
  public final mk a(mi other) {
    onChanged();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ml.u;
  }

  @Override
  protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ml.v.ensureFieldAccessorsInitialized(mi.class, mk.class);
  }

  @Override
  public final mi build() {
    return buildPartial();
  }

  @Override
  public final mi buildPartial() {
    mi result = new mi(this);
    onBuilt();
    return result;
  }

  @Override
  public final mi getDefaultInstanceForType() {
    return mi.e();
  }
}
