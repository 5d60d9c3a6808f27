/*
 * Immutable value object holding app, device, shift and user context as plain strings; Jackson
 * deserializes it through the Lombok-generated builder rather than through setters.
 */
package telnenex.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Value
@Builder
@AllArgsConstructor
@JsonDeserialize(
        builder = AppDetails.AppDetailsBuilder.class
)
public class AppDetails {
    String factoryId;
    String userWarehouseId;
    String appVersion;
    String shift;
    String subject;
    String deviceId;
    String urId;
    String urNm;

    /**
     * Lombok fills in this empty builder; the empty prefix lets Jackson call builder methods named
     * exactly like the JSON keys.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class AppDetailsBuilder {
    }
}
