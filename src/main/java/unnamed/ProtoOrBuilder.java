package unnamed;

import com.google.protobuf.MessageOrBuilder;

/**
 * Common interface of the protobuf messages in this package and of their builders.
 */
public interface ProtoOrBuilder extends MessageOrBuilder {
}
