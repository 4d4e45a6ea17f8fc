/*
 * Represents an immutable protobuf message with a UTF-8 string name in field 1 and an unsigned
 * 32-bit count in field 2. The stream constructor fills both fields from wire tags. name holds
 * either a String or a ByteString, and getName and getNameBytes convert it on demand, each caching
 * its form back into the field. writeTo and getSerializedSize skip an empty name and a zero count,
 * while equals and hashCode compare the decoded name and the count.
 */
package unnamed;

import com.google.protobuf.ByteString;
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

public final class Label extends GeneratedMessageV3 implements ProtoOrBuilder
{
	/**
	 * Holds a String or a ByteString. It is volatile so that a form cached by one thread becomes
	 * visible to other threads.
	 */
	volatile Object name;
	int count;

	private byte memoizedIsInitialized = -1;

	private Label(GeneratedMessageV3.Builder<?> builder)
	{
		super(builder);
	}

	private Label()
	{
		name = "";
		count = 0;
	}

	@Override
	public final UnknownFieldSet getUnknownFields()
	{
		return UnknownFieldSet.getDefaultInstance();
	}

	private Label(CodedInputStream input) throws InvalidProtocolBufferException
	{
		this();

		boolean done = false;

		try
		{
			while ( !done )
			{
				int tag;

				// Tag 10 is field 1, length-delimited and read with a UTF-8 check that fails the
				// parse on invalid bytes. Tag 16 is field 2 as a varint, and tag 0 ends the input.
				switch ( tag = input.readTag() )
				{
					case 0:
						done = true;
						break;
					case 10:
						name = input.readStringRequireUtf8();
						break;
					case 16:
						count = input.readUInt32();
						break;
					default:
						if ( !input.skipField( tag ) )
						{
							done = true;
						}
						break;
				}
			}
		}
		catch ( final InvalidProtocolBufferException e )
		{
			// The partly filled message is attached so a caller can recover the fields read so
			// far.
			throw e.setUnfinishedMessage( this );

		}
		catch ( final IOException e )
		{
			throw new InvalidProtocolBufferException( e ).setUnfinishedMessage( this );
		}
		finally
		{
			makeExtensionsImmutable();
		}
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType()
	{
		return Protos.labelDescriptor;
	}

	@Override
	protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return Protos.labelFieldAccessorTable.ensureFieldAccessorsInitialized( Label.class, (Class) LabelBuilder.class );
	}

	public final String getName()
	{
		Object ref = name;

		if ( ref instanceof String )
		{
			return (String) ref;
		}

		// Decodes once and stores the String, so later calls take the first branch.
		ByteString bs = (ByteString) ref;
		String s = bs.toStringUtf8();
		name = s;
		return s;
	}

	/**
	 * Mirror of getName: encodes a String to UTF-8 once and stores the ByteString in its place.
	 */
	private ByteString getNameBytes()
	{
		Object ref = name;
		if ( ref instanceof String )
		{
			ByteString b = ByteString.copyFromUtf8( (String) ref );
			name = b;
			return b;
		}

		return (ByteString) ref;
	}

	@Override
	public final boolean isInitialized()
	{
		final byte isInitialized = memoizedIsInitialized;

		if ( isInitialized == 1 )
		{
			return true;
		}

		if ( isInitialized == 0 )
		{
			return false;
		}

		memoizedIsInitialized = 1;

		return true;
	}

	@Override
	public final void writeTo(final CodedOutputStream output) throws IOException
	{
		// The emptiness check goes through getNameBytes, which leaves name as a ByteString, so
		// writeString below writes the cached bytes.
		if ( !getNameBytes().isEmpty() )
		{
			GeneratedMessageV3.writeString( output, 1, name );
		}

		if ( count != 0 )
		{
			output.writeUInt32( 2, count );
		}
	}

	@Override
	public final int getSerializedSize()
	{
		// Example: name "ab" and count 1 give 1 tag byte, 1 length byte and 2 bytes of text, then
		// 1 tag byte and 1 byte for the count, so 6 bytes, which are cached in memoizedSize.
		int size = memoizedSize;

		if ( size != -1 )
		{
			return size;
		}

		size = 0;

		if ( !getNameBytes().isEmpty() )
		{
			size += GeneratedMessageV3.computeStringSize( 1, name );
		}

		if ( count != 0 )
		{
			size += CodedOutputStream.computeUInt32Size( 2, count );
		}

		memoizedSize = size;
		return size;
	}

	@Override
	public final boolean equals(final Object obj)
	{
		if ( obj == this )
		{
			return true;
		}

		if ( !(obj instanceof Label) )
		{
			return super.equals( obj );
		}

		final Label other = (Label) obj;

		boolean result;

		// Compares decoded Strings, so a String held in one message and a ByteString held in the
		// other still compare equal when the text matches.
		if ( getName().equals( other.getName() ) && this.count == other.count )
		{
			result = true;
		}
		else
		{
			result = false;
		}

		return result;
	}

	@Override
	public final int hashCode()
	{
		if ( memoizedHashCode != 0 )
		{
			return memoizedHashCode;
		}

		// Same mixing as Distance.hashCode, with the name's String hash in place of the enum
		// number.
		int hash = 779;
		hash = hash + getDescriptorForType().hashCode();
		hash = 37 * (53 * (37 * hash + 1) + getName().hashCode()) + 2;
		hash = 53 * hash + count;
		hash = 29 * hash + unknownFields.hashCode();

		return memoizedHashCode = hash;
	}

	public static LabelBuilder newBuilder()
	{
		return DEFAULT_INSTANCE.toBuilderInternal();
	}

	private LabelBuilder toBuilderInternal()
	{
		if ( this == DEFAULT_INSTANCE )
		{
			return new LabelBuilder( (byte) 0 );
		}

		// A non-default instance is copied into the new builder through LabelBuilder.mergeFrom.
		return new LabelBuilder( (byte) 0 ).mergeFrom( this );
	}

	public static Label getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	private static final Label DEFAULT_INSTANCE;

	public static Parser<Label> parser()
	{
		return PARSER;
	}

	@Override
	public final Parser<Label> getParserForType()
	{
		return PARSER;
	}

	static
	{
		DEFAULT_INSTANCE = new Label();
		PARSER = new LabelParser();
	}

	@Override
	protected final Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent)
	{
		return new LabelBuilder( (byte) 0 );
	}

	@Override
	public final Message.Builder toBuilder()
	{
		return toBuilderInternal();
	}

	@Override
	public final Message.Builder newBuilderForType()
	{
		return DEFAULT_INSTANCE.toBuilderInternal();
	}

	public final MessageLite.Builder toBuilder_2()
	{
		return toBuilderInternal();
	}

	public final MessageLite.Builder newBuilderForType_2()
	{
		return DEFAULT_INSTANCE.toBuilderInternal();
	}

	public final MessageLite getDefaultInstanceForType_2()
	{
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Message getDefaultInstanceForType()
	{
		return DEFAULT_INSTANCE;
	}

	static final Parser<Label> PARSER;

	/**
	 * Package-private entries for the builder and for parsing. The byte argument and the extension
	 * registry are ignored.
	 */
	Label(GeneratedMessageV3.Builder x0, byte x1)
	{
		this( x0 );
	}

	Label(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) throws InvalidProtocolBufferException
	{
		this( input );
	}
}
