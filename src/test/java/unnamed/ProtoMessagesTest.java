/*
 * Checks generated protobuf message types against the generic Message and Parser contracts. The
 * messages source pairs one sample of each type with its parser, and three parameterized tests
 * serialize each sample: a round trip must give an equal message and hash code, a builder must
 * merge, clear and re-read, and input cut by one byte must fail with a partial message. The
 * remaining tests pin exact wire bytes for zero fields, singular merge rules and repeated-field
 * appending.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Arrays;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class ProtoMessagesTest {
	/**
	 * One empty registry is shared by every mergeFrom call, so no extension fields are recognised
	 * while reading.
	 */
	private static final ExtensionRegistryLite NO_EXTENSIONS = ExtensionRegistryLite.getEmptyRegistry();
	// field 1 "eth0", uint32 3-6 = 1..4, float 7 = 1.5
	private static final byte[] ENTRY = {10, 4, 'e', 't', 'h', '0', 24, 1, 32, 2, 40, 3, 48, 4,
			61, 0, 0, (byte) 0xc0, 0x3f};
	// field 1 "ap", two empty items in field 2
	private static final byte[] LISTING = {10, 2, 'a', 'p', 18, 0, 18, 0};

	/**
	 * Fills a builder from wire bytes: the builders of Entry, Tag and Listing have no setters, and
	 * Distance range 3 is no DistanceRange constant.
	 */
	private static Message read(Message.Builder builder, byte[] bytes) throws IOException {
		// The result comes from build(), so a sample made here is a finished immutable message
		// like those made with setters.
		return builder.mergeFrom(CodedInputStream.newInstance(bytes), NO_EXTENSIONS).build();
	}

	/**
	 * Four samples come from wire bytes through read and the rest from setters; each sample is
	 * paired with the parser of its own type.
	 */
	static Stream<Arguments> messages() throws IOException {
		return Stream.of(
				Arguments.of(Pair.newBuilder().setFirst(1).setSecond(-2).build(), Pair.parser()),
				Arguments.of(PairMessage.newBuilder().setFirst(300).setSecond(7).build(), PairMessage.parser()),
				Arguments.of(Label.newBuilder().setText("eth0").setNumber(4).build(), Label.parser()),
				Arguments.of(read(new TagBuilder((byte) 0), new byte[] {10, 1, 't', 16, 9}), Tag.parser()),
				Arguments.of(read(Entry.getDefaultInstance().newBuilderForType(), ENTRY), Entry.parser()),
				Arguments.of(Envelope.newBuilder().setFirst(1).setThird(3).setFifth(5).setExtra(EnvelopeHeader.getDefaultInstance())
						.setDetail(EnvelopeDetail.getDefaultInstance()).build(), Envelope.parser()),
				Arguments.of(read(new ListingBuilder((byte) 0), LISTING), Listing.parser()),
				Arguments.of(read(Distance.newBuilder(), new byte[] {8, 3, 16, 7}), Distance.parser()),
				Arguments.of(StringPair.newBuilder().setFirst("a").setSecond("b").build(), StringPair.parser()),
				Arguments.of(new TripleBuilder((byte) 0).setFirst(1).setSecond(2).setThird(3).build(), Triple.PARSER));
	}

	@ParameterizedTest
	@MethodSource("messages")
	void roundTripGivesEqualMessage(Message message, Parser<?> parser) throws IOException {
		// The parser is untyped here, so its result is cast back to Message before comparing.
		Message back = (Message) parser.parseFrom(message.toByteArray());

		assertEquals(message, back);
		// Equal messages must also hash equally, so the generated hashCode is checked alongside
		// equals.
		assertEquals(message.hashCode(), back.hashCode());
	}

	@ParameterizedTest
	@MethodSource("messages")
	void builderMergesAndClears(Message message, Parser<?> parser) throws IOException {
		// newBuilderForType starts from an empty builder, so after the merge it holds exactly the
		// sample's fields.
		Message.Builder builder = message.newBuilderForType().mergeFrom(message);
		assertEquals(message, builder.build());

		builder.clear();
		// After clear, the builder must produce the type's default instance, not just an
		// equal-looking message.
		assertEquals(message.getDefaultInstanceForType(), builder.build());

		// Reading the wire bytes into the cleared builder must rebuild the sample, tying the
		// stream path to the object path.
		builder.mergeFrom(CodedInputStream.newInstance(message.toByteArray()), NO_EXTENSIONS);
		assertEquals(message, builder.build());
	}

	@ParameterizedTest
	@MethodSource("messages")
	void truncatedInputFailsWithPartlyReadMessage(Message message, Parser<?> parser) {
		byte[] bytes = message.toByteArray();
		// Dropping the last byte leaves the final field incomplete, so parsing must fail partway.
		byte[] truncated = Arrays.copyOf(bytes, bytes.length - 1);

		InvalidProtocolBufferException e = assertThrows(InvalidProtocolBufferException.class,
				() -> parser.parseFrom(truncated));
		Message partial = (Message) e.getUnfinishedMessage();
		byte[] partialBytes = partial.toByteArray();
		// The unfinished message must be a non-empty proper prefix: fields read before the cut
		// survive and the cut field does not.
		assertTrue(partialBytes.length > 0 && partialBytes.length < bytes.length);
		assertArrayEquals(partialBytes, Arrays.copyOf(bytes, partialBytes.length));

		// a builder keeps what it read before the failure
		Message.Builder builder = message.newBuilderForType();
		// InvalidProtocolBufferException is an IOException, so the broader type also catches the
		// parse failure thrown by the builder.
		assertThrows(IOException.class,
				() -> builder.mergeFrom(CodedInputStream.newInstance(truncated), NO_EXTENSIONS));
		// The builder's partial state must match the parser's unfinished message.
		assertEquals(partial, builder.build());
	}

	@Test
	void zeroFieldsAreNotWritten() {
		// Each expected array holds only the nonzero or non-empty field; zero numbers and empty
		// strings are left out of the encoding.
		assertArrayEquals(new byte[] {16, 5}, Pair.newBuilder().setSecond(5).build().toByteArray());
		assertArrayEquals(new byte[] {8, 5}, PairMessage.newBuilder().setFirst(5).build().toByteArray());
		assertArrayEquals(new byte[] {16, 2}, Label.newBuilder().setText("").setNumber(2).build().toByteArray());
		assertArrayEquals(new byte[] {18, 1, 'b'}, StringPair.newBuilder().setSecond("b").build().toByteArray());
		assertArrayEquals(new byte[] {24, 3}, new TripleBuilder((byte) 0).setThird(3).build().toByteArray());
		// An enum left at its zero constant plus a zero value serializes to no bytes at all.
		assertArrayEquals(new byte[0],
				Distance.newBuilder().setRange(DistanceRange.UNKNOWN_DISTANCE_RANGE).setValue(0).build().toByteArray());
		assertArrayEquals(new byte[] {40, 5}, Envelope.newBuilder().setFifth(5).build().toByteArray());
	}

	@Test
	void mergeKeepsNonZeroFields() throws IOException {
		Distance distance = Distance.parser().parseFrom(new byte[] {8, 3, 16, 7});
		// The merged-in message sets only value, so range keeps its parsed value and value becomes
		// 9.
		Message merged = distance.toBuilder().mergeFrom(Distance.newBuilder().setValue(9).build()).build();
		assertArrayEquals(new byte[] {8, 3, 16, 9}, merged.toByteArray());

		Envelope envelope = Envelope.newBuilder().setFirst(1).setExtra(EnvelopeHeader.getDefaultInstance()).build();
		Envelope both = (Envelope) envelope.toBuilder().mergeFrom(Envelope.newBuilder().setSecond(2).build()).build();
		assertEquals(Envelope.newBuilder().setFirst(1).setSecond(2).setExtra(EnvelopeHeader.getDefaultInstance()).build(), both);
		// Neither side set a detail, so hasDetail stays false while the header survives the merge.
		assertTrue(both.hasHeader() && !both.hasDetail());
	}

	@Test
	void repeatedNestedFieldMerges() throws IOException {
		Listing two = Listing.parser().parseFrom(LISTING);
		Listing one = Listing.parser().parseFrom(new byte[] {18, 0});

		// Repeated items append on merge: two from LISTING plus one from one gives three, and the
		// name "ap" is kept because one has none.
		Listing merged = (Listing) two.toBuilder().mergeFrom(one).build();
		assertEquals("ap", merged.getName());
		assertEquals(3, merged.items.size());

		// copyOf pads the two new slots with 0, and setting the first to 18 appends {18, 0}, the
		// same bytes parsed as one.
		byte[] concatenated = Arrays.copyOf(LISTING, LISTING.length + 2);
		concatenated[LISTING.length] = 18;
		// Parsing the concatenated bytes must equal merging the two messages.
		assertEquals(merged, Listing.parser().parseFrom(concatenated));
	}
}
