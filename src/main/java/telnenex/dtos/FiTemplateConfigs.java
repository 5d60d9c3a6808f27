/*
 * Immutable configuration for fabric inspection templates: each field has a key, display text and
 * order; a template is a list of these fields; a variant config maps each template variant to a
 * template. Jackson deserializes every class through its Lombok builder.
 */
package telnenex.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import java.util.List;
import java.util.Map;

public interface FiTemplateConfigs {
    @Value
    @Builder
    @JsonDeserialize(
            builder = FiFieldConfig.FiFieldConfigBuilder.class
    )
    class FiFieldConfig {
        String key;
        String display;
        /**
         * Boxed Integer, so a missing displayOrder stays null rather than becoming zero.
         */
        Integer displayOrder;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FiFieldConfigBuilder {
        }
    }

    @Value
    @Builder
    @JsonDeserialize(
            builder = FiTemplateConfig.FiTemplateConfigBuilder.class
    )
    class FiTemplateConfig {
        List<FiFieldConfig> fields;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FiTemplateConfigBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(
            builder = FabricTemplateByVariantConfig.FabricTemplateByVariantConfigBuilder.class
    )
    class FabricTemplateByVariantConfig {
        /**
         * As a Map, this holds at most one template config for each variant.
         */
        Map<FabricInspectionDTOs.TemplateVariant, FiTemplateConfig> variantToFabricTemplateConfigMap;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FabricTemplateByVariantConfigBuilder {
        }
    }
}
