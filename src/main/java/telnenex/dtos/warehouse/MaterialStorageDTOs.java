/*
 * Immutable request and response shapes for storing fabric rolls and trim items at a warehouse
 * location. Fabric requests carry roll lengths and trim requests carry quantities by colour and
 * size, each under one location and item code. Every class except the last one is deserialized by
 * Jackson through its Lombok builder, and it has no setters or default constructor.
 */
package telnenex.dtos.warehouse;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import telnenex.dtos.AppDetails;
import telnenex.dtos.FabricInspectionDTOs;
import telnenex.dtos.RollDTOs;

/**
 * Classes nested in an interface are implicitly public and static, so callers name them as, for
 * example, MaterialStorageDTOs.FabricDetail.
 */
public interface MaterialStorageDTOs {

    @Value
    @Builder
    @JsonDeserialize(builder = MaterialStorageRollDetailsRequest.MaterialStorageRollDetailsRequestBuilder.class)
    class MaterialStorageRollDetailsRequest {

        /**
         * Lombok puts a null check into the generated constructor, so build() throws
         * NullPointerException when appDetails is absent, and a JSON body without it fails to
         * deserialize.
         */
        @NonNull
        AppDetails appDetails;

        String grnNumber;

        @NonNull
        FabricInspectionDTOs.BaseLotId lotId;

        String locationId;

        String itemCode;

        String itemName;

        /**
         * Lombok fills in this empty class, and an empty prefix lets Jackson match a JSON key such
         * as grnNumber to the builder method grnNumber(...).
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class MaterialStorageRollDetailsRequestBuilder { }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = FabricMaterialStorageRequest.FabricMaterialStorageRequestBuilder.class)
    class FabricMaterialStorageRequest {

        @NonNull
        AppDetails appDetails;

        String locationId;

        String itemCode;

        List<FabricDetail> fabricDetails;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FabricMaterialStorageRequestBuilder { }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = FabricDetail.FabricDetailBuilder.class)
    class FabricDetail {

        String grnNumber;

        String rollNo;

        Double length;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FabricDetailBuilder { }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = TrimMaterialStorageRequest.TrimMaterialStorageRequestBuilder.class)
    class TrimMaterialStorageRequest {

        @NonNull
        AppDetails appDetails;

        String locationId;

        String itemCode;

        List<TrimDetail> trimDetails;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class TrimMaterialStorageRequestBuilder { }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = TrimDetail.TrimDetailBuilder.class)
    class TrimDetail {

        String grnNumber;

        String color;

        String size;

        Double qty;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class TrimDetailBuilder { }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = MaterialStorageResponse.MaterialStorageResponseBuilder.class)
    class MaterialStorageResponse {

        FabricInspectionDTOs.Status status;

        List<String> errors;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class MaterialStorageResponseBuilder { }
    }

    @Value
    class MaterialStorageFabricRollDetailsResponse {

        List<RollDTOs.RollInfo> rollInfoList;

        Double totalCapacity;
    }
}
