/*
 * Accumulates values for an Envelope message and produces Envelope instances from them. Five int
 * fields and two nested messages live in plain builder fields. Setters and mergeFrom write those
 * fields and call onChanged. buildPartialInternal copies the fields into a new Envelope, and build
 * adds the initialization check on top. Input arrives through setters, through mergeFrom with an
 * Envelope or any other Message, or through mergeFromStream, which parses with Envelope.PARSER and
 * then merges the result. The many suffixed methods and overrides route to the same private
 * helpers, so a change in behaviour belongs in those helpers.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for Envelope holding five int fields and two nested messages. Scalars use 0 as "unset" and
 * nested messages use null, so merge skips those values rather than copying them.
 */
public final class EnvelopeBuilder extends
        GeneratedMessageV3.Builder implements ProtoOrBuilder {
    private int first;
    private int second;
    private int third;
    private int fourth;
    private int fifth;
    /**
     * Copied into the result's header_ field on build; null means no header has been set or merged
     * yet.
     */
    private EnvelopeHeader extra= null;
    private EnvelopeDetail detail= null;

    @Override
	protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Supplies the reflection accessors used by the inherited setField, clearField and related
        // descriptor-driven methods; the table is initialized on first request.
        return Protos.envelopeFieldAccessorTable
                .ensureFieldAccessorsInitialized(Envelope.class,
                        (Class) EnvelopeBuilder.class);
    }

    /**
     * Private, so instances come from the package-private byte constructor at the end of the
     * class.
     */
    private EnvelopeBuilder() {
    }

    /**
     * Resets the state of this builder.
     */
    private EnvelopeBuilder resetState() {
        // super.clear runs first so inherited builder state is reset before the local fields
        // return to their defaults.
        super.clear();
        this.first = 0;
        this.second = 0;
        this.third = 0;
        this.fourth = 0;
        this.fifth = 0;
        this.extra=null;
        this.detail=null;

        return this;
    }

    @Override
	public final Descriptors.Descriptor getDescriptorForType() {
        return Protos.envelopeDescriptor;
    }

    @Override
    public final Envelope build() {
        // buildPartialInternal already calls onBuilt, so build only adds the check on the finished
        // message.
        Envelope result = buildPartialInternal();
        if (!result.isInitialized()) {
            // Thrown when the finished Envelope reports itself uninitialized; the builder's own
            // isInitialized is not consulted here.
            throw newUninitializedMessageException(result);
        }
        return result;
    }


    /**
     * Builds the message without checking for the initialization state of the message.
     */
    private Envelope buildPartialInternal() {
        // The byte argument selects an Envelope constructor that takes this builder; the fields
        // are then assigned directly.
        Envelope result = 
            new Envelope(this, (byte) 0);
        result.first_ = this.first;
        result.second_ = this.second;
        result.third_ = this.third;
        result.fourth_ = this.fourth;
        result.fifth_ = this.fifth;
        // The builder field named extra feeds the message's header_ field, which mergeFrom later
        // reads back through hasHeader and getHeader.
        result.header_ = this.extra;
        // Nested messages are assigned by reference, so the built Envelope and this builder hold
        // the same header and detail objects until a setter or merge replaces them.
        result.detail_= this.detail;
        onBuilt();
        return result;
    }

    /**
     * The reflective setters delegate to the base class, which writes through the field accessor
     * table; the cast narrows the base builder type to this class.
     */
    private EnvelopeBuilder setFieldValue(Descriptors.FieldDescriptor field, Object value) {
        return (EnvelopeBuilder) super.setField(field, value);
    }

    private EnvelopeBuilder clearFieldValue(Descriptors.FieldDescriptor field) {
        return (EnvelopeBuilder) super.clearField(field);
    }

    private EnvelopeBuilder clearOneofValue(Descriptors.OneofDescriptor oneof) {
        return (EnvelopeBuilder) super.clearOneof(oneof);
    }

    private EnvelopeBuilder setRepeatedFieldValue(Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (EnvelopeBuilder) super.setRepeatedField(field, index,
                value);
    }




    private EnvelopeBuilder addRepeatedFieldValue(Descriptors.FieldDescriptor field,
            Object value) {
        return (EnvelopeBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Envelope instances take the typed field-by-field merge, and any other Message goes to the
     * generic descriptor-based merge in the superclass.
     */
    private EnvelopeBuilder mergeFromMessage(Message other) {
        if (other instanceof Envelope) {
            return mergeFrom((Envelope)other);
        }
        super.mergeFrom(other);
        return this;
    }

    public final EnvelopeBuilder mergeFrom(Envelope other) {
        // This is an identity check against the shared default instance; merging it would change
        // nothing, so the method returns without calling onChanged.
        if (other == Envelope.getDefaultInstance()) {
            return this;
        }
        // A zero in other counts as absent, so a merge never resets a field to 0. For example,
        // with this.first at 7 and other.first_ at 0, the value stays 7; with other.first_ at 3,
        // it becomes 3.
        if (other.first_ != 0) {
           setFirst(other.first_);
        }
        if (other.second_ != 0) {
           setSecond(other.second_);
        }
        if (other.third_ != 0)
        {
        	setThird(other.third_);
        }
        if(other.fourth_ !=0)
        {
        	setFourth(other.fourth_);
        }
        if(other.fifth_ !=0)
        {
        	setFifth(other.fifth_);
        }
        
        // When both sides hold a header, the result is rebuilt from a builder seeded with the
        // current header and then overlaid with other's header. buildPartial skips the
        // initialization check.
        if(other.hasHeader())
        {
        	EnvelopeHeader otherExtra= other.getHeader();
        	if(this.extra != null)
        	{
        		this.extra= EnvelopeHeader.newBuilder(this.extra).mergeFrom(otherExtra).buildPartial();
        	}
        	else 
        	{
        		// With nothing to merge into, other's header instance is taken as is.
        		this.extra = otherExtra;
        	}
        	onChanged();
        }
        
        if(other.hasDetail())
        {
        	EnvelopeDetail otherDetail= other.getDetail();
        	if(this.detail != null)
        	{
        		this.detail = EnvelopeDetail.newBuilder(this.detail).mergeFrom(otherDetail).buildPartial();
        	}
        	else 
        	{
        		this.detail= otherDetail;
        	}
        	onChanged();
        }
        // onChanged runs once more at the end even when no field differed, so any merge other than
        // the default instance reports a change.
        onChanged();
        return this;
    }

    @Override
	public final boolean isInitialized() {
        // Always true, because no field in this builder is required; build still checks the
        // finished message.
        return true;
    }

    /**
     * Parses a whole Envelope first and then merges it, so stream input follows the same
     * zero-and-null skipping rules as mergeFrom(Envelope).
     */
    private EnvelopeBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    	Envelope parsedMessage = null;
        try {
            parsedMessage = Envelope.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is kept and merged in the finally block
            // before the unwrapped IOException propagates, so fields read before the failure still
            // reach this builder.
            parsedMessage = (Envelope) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

  
    /**
     * The setters store any int, including 0; only merge treats 0 as absent.
     */
    public final EnvelopeBuilder setFirst(int value) {
    	this.first=value;
    	onChanged();
        return this;
    }
    public final EnvelopeBuilder setSecond(int value) {
    	this.second=value;
    	onChanged();
        return this;
    }
    public final EnvelopeBuilder setThird(int value) {
    	this.third=value;
    	onChanged();
        return this;
    }

    public final EnvelopeBuilder setFourth(int value) {
    	this.fourth=value;
    	onChanged();
        return this;
    }
    public final EnvelopeBuilder setFifth(int value) {
    	this.fifth=value;
    	onChanged();
        return this;
    }

    /**
     * Null is rejected with NullPointerException because a null extra means "no header"; removing
     * a header goes through clear, which resets every field.
     */
    public final EnvelopeBuilder setExtra(EnvelopeHeader value) {
    	if(value==null)
    		throw new NullPointerException();
    	this.extra=value;
    	onChanged();
        return this;
    }

    public final EnvelopeBuilder setDetail(EnvelopeDetail value) {
    	if(value==null)
    		throw new NullPointerException();
    	this.detail=value;
    	onChanged();
        return this;
    }



    /**
     * Unknown fields passed here are not stored in this builder, which is returned unchanged.
     */
    @Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(
			final UnknownFieldSet unknownFields) {
        return this;
    }
    @Override
	public final GeneratedMessageV3.Builder setUnknownFields(
			final UnknownFieldSet unknownFields) {
        return this;
    }







	/**
	 * Suffixed variants such as this one forward to the same private helpers as the overriding
	 * methods below, so both routes give the same result.
	 */
	public final GeneratedMessageV3.Builder addRepeatedField_2(Descriptors.FieldDescriptor field,
			Object value) {
		return addRepeatedFieldValue(field, value);
	}

	public final GeneratedMessageV3.Builder setRepeatedField_2(Descriptors.FieldDescriptor field, int index,
			Object value) {
		return setRepeatedFieldValue(field, index, value);
	}

	public final GeneratedMessageV3.Builder clearOneof_3(Descriptors.OneofDescriptor oneof) {
		return clearOneofValue(oneof);
	}

	public final GeneratedMessageV3.Builder clearField_2(Descriptors.FieldDescriptor field) {
		return clearFieldValue(field);
	}

	public final GeneratedMessageV3.Builder setField_2(Descriptors.FieldDescriptor field, Object value) {
		return setFieldValue(field, value);
	}

	/**
	 * Every clear variant resolves to resetState, which also clears the base builder.
	 */
	public final GeneratedMessageV3.Builder clear_4() {
		return resetState();
	}


	@Override
	public final GeneratedMessageV3.Builder clone() {
		return (EnvelopeBuilder) super.clone();
	}

	public final AbstractMessage.Builder mergeFrom_4(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}


	public final AbstractMessage.Builder mergeFrom_5(Message other) {
		return mergeFromMessage(other);
	}


	public final AbstractMessage.Builder clear_2() {
		return resetState();

	}







	public final AbstractMessage.Builder clearOneof_2(Descriptors.OneofDescriptor oneof) {
		return clearOneofValue(oneof);
	}







	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
		return addRepeatedFieldValue(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
			Object value) {
		return setRepeatedFieldValue(field, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return clearOneofValue(oneof);
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
		return clearFieldValue(field);
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
		return setFieldValue(field, value);
	}

	/**
	 * This is another stream entry point that ends in mergeFromStream and so shares its
	 * partial-merge behaviour on failure.
	 */
	public final Message.Builder mergeFrom_2(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message other) {
		return mergeFromMessage(other);
	}

	public final Message.Builder clear_3() {
		return resetState();

	}

	public final MessageLite build_2() {
		return build();
	}


	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}

	/**
	 * Returns the message without the initialization check that build performs.
	 */
	@Override
	public final Message buildPartial() {
		return buildPartialInternal();
	}

	public final MessageLite buildPartial_2() {
		return buildPartialInternal();
	}

	
	@Override
	public final GeneratedMessageV3.Builder clear() {
		return resetState();
	}






	public final MessageLite getDefaultInstanceForType_2() {
		return Envelope.getDefaultInstance();
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return Envelope.getDefaultInstance();
	}

	public final AbstractMessageLite.Builder mergeFrom_3(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return mergeFromStream(input, extensionRegistry);
	}

	/**
	 * Package-private entry to the private constructor; the byte only distinguishes the signature.
	 */
	EnvelopeBuilder(byte unused) {
		this();
	}
}
