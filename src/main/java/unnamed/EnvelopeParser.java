/*
 * Adapts Envelope's stream constructor to the protobuf Parser interface, so Envelope.PARSER builds
 * messages through parsePartialFrom, which performs no initialization check.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class EnvelopeParser extends AbstractParser
{
  public final Object parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    // The byte only selects the package-visible constructor.
    return new Envelope(paramCodedInputStream, paramExtensionRegistryLite, (byte)0);
  }
}
