/*
 * Builds the descriptor of one proto3 file, unnamed.proto, in code when the class loads. The
 * static block adds an enum and thirteen message types through field() and message(), serialises
 * the file proto and hands it to protobuf's internalBuildGeneratedFileFrom, whose
 * DescriptorAssigner callback stores the result in descriptor. The block then takes each message
 * type by its position and builds its reflection accessor table with table().
 */
package unnamed;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import java.nio.charset.StandardCharsets;

/**
 * Descriptor holder of the messages in this package: one proto3 file, built through
 * {@link DescriptorAssigner} (which sets {@link #descriptor}); each message has its descriptor and its
 * field-accessor table.
 */
final class Protos {
	/**
	 * These are indexed in declaration order, so the position of each message() call below fixes
	 * which descriptor it becomes.
	 */
	static final Descriptors.Descriptor tripleDescriptor, stringPairDescriptor, entryDescriptor,
			tagDescriptor, labelDescriptor, listingDescriptor, listingItemDescriptor, pairMessageDescriptor,
			distanceDescriptor, pairDescriptor, envelopeHeaderDescriptor, envelopeDetailDescriptor,
			envelopeDescriptor;
	static final GeneratedMessageV3.FieldAccessorTable tripleFieldAccessorTable,
			stringPairFieldAccessorTable, entryFieldAccessorTable, tagFieldAccessorTable,
			labelFieldAccessorTable, listingFieldAccessorTable, listingItemFieldAccessorTable,
			pairMessageFieldAccessorTable, distanceFieldAccessorTable, pairFieldAccessorTable,
			envelopeHeaderFieldAccessorTable, envelopeDetailFieldAccessorTable, envelopeFieldAccessorTable;
	/**
	 * DescriptorAssigner sets this during internalBuildGeneratedFileFrom, before the lookups below
	 * read it, which is why it is not final.
	 */
	static Descriptors.FileDescriptor descriptor;

	private static final FieldDescriptorProto.Type UINT32 = FieldDescriptorProto.Type.TYPE_UINT32;
	private static final FieldDescriptorProto.Type STRING = FieldDescriptorProto.Type.TYPE_STRING;

	static {
		// There is only one enum value, 0, which proto3 requires as the first value and the
		// default of an enum field such as Distance.range.
		FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder()
				.setName("unnamed.proto").setPackage("unnamed").setSyntax("proto3")
				.addEnumType(EnumDescriptorProto.newBuilder().setName("DistanceRange").addValue(
						EnumValueDescriptorProto.newBuilder().setName("UNKNOWN_DISTANCE_RANGE").setNumber(0)));
		message(file, "Triple", field("first", 1, UINT32), field("second", 2, UINT32), field("third", 3, UINT32));
		message(file, "StringPair", field("first", 1, STRING), field("second", 2, STRING));
		// Field number 2 is unused in Entry. Numbers, not declaration order, identify fields on
		// the wire, so changing them breaks reading bytes encoded earlier.
		message(file, "Entry", field("label", 1, STRING), field("count", 3, UINT32), field("size", 4, UINT32),
				field("weight", 5, UINT32), field("rank", 6, UINT32),
				field("score", 7, FieldDescriptorProto.Type.TYPE_FLOAT));
		message(file, "Tag", field("name", 1, STRING), field("value", 2, UINT32));
		message(file, "Label", field("name", 1, STRING), field("count", 2, UINT32));
		// A repeated message field. Type names are fully qualified with a leading dot, and
		// ListingItem may be declared after Listing because names resolve across the whole file.
		message(file, "Listing", field("name", 1, STRING),
				field("items", 2, FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".unnamed.ListingItem")
						.setLabel(FieldDescriptorProto.Label.LABEL_REPEATED));
		// ListingItem, EnvelopeHeader and EnvelopeDetail are declared with no fields.
		message(file, "ListingItem");
		message(file, "PairMessage", field("first", 1, UINT32), field("second", 2, UINT32));
		message(file, "Distance",
				field("range", 1, FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".unnamed.DistanceRange"),
				field("value", 2, UINT32));
		message(file, "Pair", field("first", 1, UINT32), field("second", 2, UINT32));
		message(file, "EnvelopeHeader");
		message(file, "EnvelopeDetail");
		message(file, "Envelope", field("first", 1, UINT32), field("second", 2, UINT32), field("third", 3, UINT32),
				field("fourth", 4, UINT32), field("fifth", 5, UINT32),
				field("header", 6, FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".unnamed.EnvelopeHeader"),
				field("detail", 7, FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName(".unnamed.EnvelopeDetail"));
		// The file proto is passed as one string through ISO-8859-1, which maps each byte to one
		// char so the bytes survive; the empty array means the file has no dependencies.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
				new String[] {new String(file.build().toByteArray(), StandardCharsets.ISO_8859_1)},
				new Descriptors.FileDescriptor[0], new DescriptorAssigner());
		// The indices follow the message() calls above: Triple is 0 and Envelope is 12, so
		// inserting a message shifts every later index.
		tripleDescriptor = descriptor.getMessageTypes().get(0);
		tripleFieldAccessorTable = table(tripleDescriptor);
		stringPairDescriptor = descriptor.getMessageTypes().get(1);
		stringPairFieldAccessorTable = table(stringPairDescriptor);
		entryDescriptor = descriptor.getMessageTypes().get(2);
		entryFieldAccessorTable = table(entryDescriptor);
		tagDescriptor = descriptor.getMessageTypes().get(3);
		tagFieldAccessorTable = table(tagDescriptor);
		labelDescriptor = descriptor.getMessageTypes().get(4);
		labelFieldAccessorTable = table(labelDescriptor);
		listingDescriptor = descriptor.getMessageTypes().get(5);
		listingFieldAccessorTable = table(listingDescriptor);
		listingItemDescriptor = descriptor.getMessageTypes().get(6);
		listingItemFieldAccessorTable = table(listingItemDescriptor);
		pairMessageDescriptor = descriptor.getMessageTypes().get(7);
		pairMessageFieldAccessorTable = table(pairMessageDescriptor);
		distanceDescriptor = descriptor.getMessageTypes().get(8);
		distanceFieldAccessorTable = table(distanceDescriptor);
		pairDescriptor = descriptor.getMessageTypes().get(9);
		pairFieldAccessorTable = table(pairDescriptor);
		envelopeHeaderDescriptor = descriptor.getMessageTypes().get(10);
		envelopeHeaderFieldAccessorTable = table(envelopeHeaderDescriptor);
		envelopeDetailDescriptor = descriptor.getMessageTypes().get(11);
		envelopeDetailFieldAccessorTable = table(envelopeDetailDescriptor);
		envelopeDescriptor = descriptor.getMessageTypes().get(12);
		envelopeFieldAccessorTable = table(envelopeDescriptor);
	}

	private Protos() {
	}

	/**
	 * Every field starts as singular optional; callers change the label, as items does for
	 * repeated.
	 */
	private static FieldDescriptorProto.Builder field(String name, int number, FieldDescriptorProto.Type type) {
		return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type)
				.setLabel(FieldDescriptorProto.Label.LABEL_OPTIONAL);
	}

	private static void message(FileDescriptorProto.Builder file, String name, FieldDescriptorProto.Builder... fields) {
		DescriptorProto.Builder type = file.addMessageTypeBuilder().setName(name);
		for (FieldDescriptorProto.Builder field : fields) {
			type.addField(field);
		}
	}

	/** The accessor table names each field in camel case, as generated code does. */
	private static GeneratedMessageV3.FieldAccessorTable table(Descriptors.Descriptor type) {
		String[] names = new String[type.getFields().size()];
		for (int k = 0; k < names.length; k++) {
			String name = type.getFields().get(k).getName();
			// Only the first letter is raised, so "items" becomes "Items", which the accessor
			// table resolves to methods such as getItems.
			names[k] = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		}
		return new GeneratedMessageV3.FieldAccessorTable(type, names);
	}
}
