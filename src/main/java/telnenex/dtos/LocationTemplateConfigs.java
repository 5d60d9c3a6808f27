/*
 * Describes a location template as a list of fields, each with a key, a display label and a
 * display order, which Jackson reads from JSON through the Lombok builders.
 */
package telnenex.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.Builder;
import lombok.Value;

import java.util.List;

public interface LocationTemplateConfigs {
    @Value
    @JsonDeserialize(builder = LocationTemplateConfig.LocationTemplateConfigBuilder.class)
    @Builder
    class LocationTemplateConfig {
        List<LocationFieldConfig> fields;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class LocationTemplateConfigBuilder {
        }
    }

    @Value
    @JsonDeserialize(builder = LocationFieldConfig.LocationFieldConfigBuilder.class)
    @Builder
    class LocationFieldConfig {
        String key;
        String display;
        /**
         * Boxed Integer, so a field missing from the JSON leaves this null rather than zero.
         */
        Integer displayOrder;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class LocationFieldConfigBuilder {
        }
    }
}
