/*
 * Turns a JSON object into a FirmwareVersion by reading only its firmwareVersionString and passing
 * it to FirmwareVersion.parse, so results come from the shared cache.
 */
package com.alvavia.ac.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class FirmwareVersionDeserializer implements JsonDeserializer<FirmwareVersion> {
	public FirmwareVersion deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		JsonObject obj = json.getAsJsonObject();
		JsonElement fwElement = obj.get("firmwareVersionString");
		// A missing field leaves null, which parse maps to UNKNOWN.
		String fwString = null;
		if(fwElement != null) {
			fwString = fwElement.getAsString();
		}
		return FirmwareVersion.parse(fwString);
	}
}
