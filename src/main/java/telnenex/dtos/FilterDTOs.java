/*
 * Defines immutable filter data: a FilterType paired with a list of string values, optionally
 * tagged with a key or a display key, plus Range as two long bounds. Jackson builds the three
 * filter classes through their Lombok builders. FilterType.fromString resolves a wire string to
 * its constant through a case-insensitive map filled once when the enum loads.
 */
package telnenex.dtos;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface FilterDTOs {

    enum FilterType {
        DATE("DATE"),
        LOT_STATUS("LOT_STATUS"),
        BUYER("BUYER"),
        PO("PO"),
        STYLE("STYLE"),
        PRODUCT_TYPE("PRODUCT_TYPE"),
        ERP("ERP"),
        FABRIC_COLOR("FABRIC_COLOR"),
        COLOR("COLOR"),
        SUPPLIER_NAME("SUPPLIER_NAME"),
        SUPPLIER_PO("SUPPLIER_PO"),
        LOT_NO("LOT_NO"),
        FABRIC_VARIANT("FABRIC_VARIANT"),
        PLM("PLM"),
        FABRIC_TYPE("FABRIC_TYPE"),
        COMPONENT_TYPE("COMPONENT_TYPE"),
        MATERIAL_CODE("MATERIAL_CODE"),
        /**
         * The value can differ from the constant name: ITEM_NAMES carries "ITEM_NAME" and
         * ITEM_NAME carries "NAME", so fromString("ITEM_NAME") yields ITEM_NAMES, not ITEM_NAME.
         */
        ITEM_NAMES("ITEM_NAME"),
        ITEM_NAME("NAME"),
        ITEM_ID("ITEM_ID"),
        STOCK_TYPE("STOCK_TYPE"),
        ITEM_TYPE("ITEM_TYPE"),
        UOM("UNIT"),
        GRN_STATUS("LOT_GRN_STATUS"),
        WAREHOUSE_NAME("WAREHOUSE_NAME"),
        /**
         * This is the one lower-case value, but since the map key is "SIZE", both
         * fromString("size") and fromString("Size") find it.
         */
        SIZE("size"),
        BAY("BAY"),
        SHELF("SHELF"),
        BIN("BIN"),
        TAG_STATUS("TAG_STATUS"),
        PACKED("PACKED"),;

        private String value;

        FilterType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        // keyed by upper-cased value so lookups ignore case
        private static final Map<String, FilterType> FILTER_TYPE_MAP;

        static {
            // The map is filled in the static block because enum constants are constructed before
            // it runs, so values() is complete here; if two constants shared a value, the later
            // one would overwrite the earlier.
            Map<String, FilterType> map = new ConcurrentHashMap<>();
            for (FilterType instance : FilterType.values()) {
                map.put(instance.getValue().toUpperCase(), instance);
            }
            FILTER_TYPE_MAP = Collections.unmodifiableMap(map);
        }

        /**
         * Returns null for a string that matches no value, and a null argument throws
         * NullPointerException from toUpperCase.
         */
        public static FilterType fromString(String value) {
            return FILTER_TYPE_MAP.get(value.toUpperCase());
        }
    }

    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = Filter.FilterBuilder.class)
    @Builder
    class Filter {
        FilterType filterType;
        List<String> values;

        /**
         * An empty prefix lets Jackson call builder methods named like the fields, filterType(...)
         * and values(...); filterType is read by constant name, since fromString is not marked as
         * a creator.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FilterBuilder {
        }
    }

    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = FilterWithKey.FilterWithKeyBuilder.class)
    @Builder
    class FilterWithKey {
        String key;
        FilterType filterType;
        List<String> values;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FilterWithKeyBuilder {
        }
    }

    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = FilterWithDisplayKey.FilterWithDisplayKeyBuilder.class)
    @Builder
    class FilterWithDisplayKey {
        String displayKey;
        FilterType filterType;
        List<String> values;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FilterWithDisplayKeyBuilder {
        }
    }

    @Value
    class Range {
        long start;
        long end;
    }
}
