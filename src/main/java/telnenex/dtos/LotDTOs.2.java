package telnenex.dtos;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import java.util.List;

import lombok.NonNull;

public interface LotDTOs {

    @JsonDeserialize(builder = DeleteLotRequest.DeleteLotRequestBuilder.class)
    static final class DeleteLotRequest {
        /**
         * May be null, since neither the constructor nor the builder checks it.
         */
        private final String factoryId;
        private final List<FabricInspectionDTOs.BaseLotId> lotIdList;

        /**
         * Neither field is checked, so a request with a null factoryId or lotIdList, or an empty
         * list, builds and deserializes without error.
         */
        DeleteLotRequest(String factoryId, List<FabricInspectionDTOs.BaseLotId> lotIdList) {
            this.factoryId = factoryId;
            // Keeps the caller's list reference. Changing that list after build changes this
            // request's equals and hashCode.
            this.lotIdList = lotIdList;
        }

        public static DeleteLotRequestBuilder builder() {
            return new DeleteLotRequestBuilder();
        }

        public String getFactoryId() {
            return this.factoryId;
        }

        public List<FabricInspectionDTOs.BaseLotId> getLotIdList() {
            return this.lotIdList;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            // The class is final, so instanceof matches only this exact type and equals stays
            // symmetric.
            if (!(o instanceof DeleteLotRequest)) return false;
            final DeleteLotRequest other = (DeleteLotRequest) o;
            final Object this$factoryId = this.getFactoryId();
            final Object other$factoryId = other.getFactoryId();
            if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId))
                return false;
            final Object this$lotIdList = this.getLotIdList();
            final Object other$lotIdList = other.getLotIdList();
            if (this$lotIdList == null ? other$lotIdList != null : !this$lotIdList.equals(other$lotIdList))
                return false;
            return true;
        }

        /**
         * Uses the same fields as equals, so equal requests always hash alike.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $factoryId = this.getFactoryId();
            // A null field contributes 43 instead of a hash. With both fields null, the result is
            // (1 * 59 + 43) * 59 + 43 = 6061.
            result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
            final Object $lotIdList = this.getLotIdList();
            result = result * PRIME + ($lotIdList == null ? 43 : $lotIdList.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.DeleteLotRequest(factoryId=" + this.getFactoryId() + ", lotIdList=" + this.getLotIdList() + ")";
        }

        /**
         * With an empty prefix, JSON property names match the builder method names directly, e.g.
         * "factoryId" calls factoryId(...). Renaming a builder method renames the JSON property.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class DeleteLotRequestBuilder {
            private String factoryId;
            private List<FabricInspectionDTOs.BaseLotId> lotIdList;

            DeleteLotRequestBuilder() {
            }

            public DeleteLotRequestBuilder factoryId(String factoryId) {
                this.factoryId = factoryId;
                return this;
            }

            public DeleteLotRequestBuilder lotIdList(List<FabricInspectionDTOs.BaseLotId> lotIdList) {
                this.lotIdList = lotIdList;
                return this;
            }

            public DeleteLotRequest build() {
                return new DeleteLotRequest(factoryId, lotIdList);
            }

            @Override
            public String toString() {
                return "LotDTOs.DeleteLotRequest.DeleteLotRequestBuilder(factoryId=" + this.factoryId + ", lotIdList=" + this.lotIdList + ")";
            }
        }
    }

    @JsonDeserialize(builder = LotLevelCommentAddRequest.LotLevelCommentAddRequestBuilder.class)
    static final class LotLevelCommentAddRequest {
        /**
         * Enforced by the constructor and by the builder setter, not by the field itself.
         */
        @NonNull
        private final String factoryId;
        @NonNull
        private final FabricInspectionDTOs.BaseLotId baseLotId;
        private final String comment;

        /**
         * Only comment may be null. factoryId and baseLotId are checked here because build()
         * passes whatever the builder holds, including fields that were never set.
         */
        LotLevelCommentAddRequest(@NonNull final String factoryId, @NonNull final FabricInspectionDTOs.BaseLotId baseLotId, final String comment) {
            if (factoryId == null) {
                throw new NullPointerException("factoryId is marked non-null but is null");
            }
            if (baseLotId == null) {
                throw new NullPointerException("baseLotId is marked non-null but is null");
            }
            this.factoryId = factoryId;
            this.baseLotId = baseLotId;
            this.comment = comment;
        }

        public static LotLevelCommentAddRequestBuilder builder() {
            return new LotLevelCommentAddRequestBuilder();
        }

        /**
         * Starts a new builder with every field copied, so the result can be changed and rebuilt
         * without touching this instance. The setters cannot throw here because the constructor
         * already rejected null for the required fields.
         */
        public LotLevelCommentAddRequestBuilder toBuilder() {
            // Chains through the checking setters, so the copy follows the same null rules as a
            // new build.
            return new LotLevelCommentAddRequestBuilder().factoryId(this.factoryId).baseLotId(this.baseLotId).comment(this.comment);
        }

        @NonNull
        public String getFactoryId() {
            return this.factoryId;
        }

        @NonNull
        public FabricInspectionDTOs.BaseLotId getBaseLotId() {
            return this.baseLotId;
        }

        public String getComment() {
            return this.comment;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            // Compares comment as well, so two requests for the same lot that differ only in
            // comment are unequal.
            if (!(o instanceof LotLevelCommentAddRequest)) return false;
            final LotLevelCommentAddRequest other = (LotLevelCommentAddRequest) o;
            final Object this$factoryId = this.getFactoryId();
            final Object other$factoryId = other.getFactoryId();
            if (this$factoryId == null ? other$factoryId != null : !this$factoryId.equals(other$factoryId))
                return false;
            final Object this$baseLotId = this.getBaseLotId();
            final Object other$baseLotId = other.getBaseLotId();
            if (this$baseLotId == null ? other$baseLotId != null : !this$baseLotId.equals(other$baseLotId))
                return false;
            final Object this$comment = this.getComment();
            final Object other$comment = other.getComment();
            if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $factoryId = this.getFactoryId();
            result = result * PRIME + ($factoryId == null ? 43 : $factoryId.hashCode());
            final Object $baseLotId = this.getBaseLotId();
            result = result * PRIME + ($baseLotId == null ? 43 : $baseLotId.hashCode());
            final Object $comment = this.getComment();
            result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints the full comment text.
            return "LotDTOs.LotLevelCommentAddRequest(factoryId=" + this.getFactoryId() + ", baseLotId=" + this.getBaseLotId() + ", comment=" + this.getComment() + ")";
        }

        /**
         * Property names map straight to the builder methods below, so "baseLotId" in JSON calls
         * baseLotId(...).
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class LotLevelCommentAddRequestBuilder {
            private String factoryId;
            private FabricInspectionDTOs.BaseLotId baseLotId;
            private String comment;

            LotLevelCommentAddRequestBuilder() {
            }

            public LotLevelCommentAddRequestBuilder factoryId(@NonNull String factoryId) {
                // Rejects null as soon as it is set. An explicit JSON null fails here, while an
                // omitted factoryId or baseLotId fails later in build() through the constructor.
                if (factoryId == null) {
                    throw new NullPointerException("factoryId is marked non-null but is null");
                }
                this.factoryId = factoryId;
                return this;
            }

            public LotLevelCommentAddRequestBuilder baseLotId(@NonNull FabricInspectionDTOs.BaseLotId baseLotId) {
                if (baseLotId == null) {
                    throw new NullPointerException("baseLotId is marked non-null but is null");
                }
                this.baseLotId = baseLotId;
                return this;
            }

            public LotLevelCommentAddRequestBuilder comment(String comment) {
                this.comment = comment;
                return this;
            }

            public LotLevelCommentAddRequest build() {
                return new LotLevelCommentAddRequest(factoryId, baseLotId, comment);
            }

            @Override
            public String toString() {
                return "LotDTOs.LotLevelCommentAddRequest.LotLevelCommentAddRequestBuilder(factoryId=" + this.factoryId + ", baseLotId=" + this.baseLotId + ", comment=" + this.comment + ")";
            }
        }
    }

    static final class LotLevelCommentAddResponse {
        private final FabricInspectionDTOs.Status status;
        private final String errorMessage;

        LotLevelCommentAddResponse(final FabricInspectionDTOs.Status status, final String errorMessage) {
            this.status = status;
            this.errorMessage = errorMessage;
        }

        public static LotLevelCommentAddResponseBuilder builder() {
            return new LotLevelCommentAddResponseBuilder();
        }

        public LotLevelCommentAddResponseBuilder toBuilder() {
            return new LotLevelCommentAddResponseBuilder().status(this.status).errorMessage(this.errorMessage);
        }

        public FabricInspectionDTOs.Status getStatus() {
            return this.status;
        }

        public String getErrorMessage() {
            return this.errorMessage;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotLevelCommentAddResponse)) return false;
            final LotLevelCommentAddResponse other = (LotLevelCommentAddResponse) o;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            final Object this$errorMessage = this.getErrorMessage();
            final Object other$errorMessage = other.getErrorMessage();
            if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            final Object $errorMessage = this.getErrorMessage();
            result = result * PRIME + ($errorMessage == null ? 43 : $errorMessage.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.LotLevelCommentAddResponse(status=" + this.getStatus() + ", errorMessage=" + this.getErrorMessage() + ")";
        }

        /**
         * Neither setter checks for null, and each may be called more than once with the last
         * value kept.
         */
        public static class LotLevelCommentAddResponseBuilder {
            private FabricInspectionDTOs.Status status;
            private String errorMessage;

            LotLevelCommentAddResponseBuilder() {
            }

            public LotLevelCommentAddResponseBuilder status(final FabricInspectionDTOs.Status status) {
                this.status = status;
                return this;
            }

            public LotLevelCommentAddResponseBuilder errorMessage(final String errorMessage) {
                this.errorMessage = errorMessage;
                return this;
            }

            public LotLevelCommentAddResponse build() {
                return new LotLevelCommentAddResponse(status, errorMessage);
            }

            @Override
            public String toString() {
                return "LotDTOs.LotLevelCommentAddResponse.LotLevelCommentAddResponseBuilder(status=" + this.status + ", errorMessage=" + this.errorMessage + ")";
            }
        }
    }

    /**
     * Holds one entry per lot, but nothing here checks that against the request's lot list.
     */
    static final class DeleteLotResponse {
        private final List<DeleteLotItemResponse> responseList;

        DeleteLotResponse(List<DeleteLotItemResponse> responseList) {
            // Stores the given list reference as is, so later changes to that list show through
            // getResponseList().
            this.responseList = responseList;
        }

        public static DeleteLotResponseBuilder builder() {
            return new DeleteLotResponseBuilder();
        }

        public List<DeleteLotItemResponse> getResponseList() {
            return this.responseList;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DeleteLotResponse)) return false;
            final DeleteLotResponse other = (DeleteLotResponse) o;
            final Object this$responseList = this.getResponseList();
            final Object other$responseList = other.getResponseList();
            if (this$responseList == null ? other$responseList != null : !this$responseList.equals(other$responseList))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $responseList = this.getResponseList();
            result = result * PRIME + ($responseList == null ? 43 : $responseList.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.DeleteLotResponse(responseList=" + this.getResponseList() + ")";
        }

        public static class DeleteLotResponseBuilder {
            private List<DeleteLotItemResponse> responseList;

            DeleteLotResponseBuilder() {
            }

            /**
             * Keeps the reference passed in. A later call replaces it.
             */
            public DeleteLotResponseBuilder responseList(List<DeleteLotItemResponse> responseList) {
                this.responseList = responseList;
                return this;
            }

            public DeleteLotResponse build() {
                return new DeleteLotResponse(responseList);
            }

            @Override
            public String toString() {
                return "LotDTOs.DeleteLotResponse.DeleteLotResponseBuilder(responseList=" + this.responseList + ")";
            }
        }
    }

    static final class DeleteLotItemResponse {
        private final FabricInspectionDTOs.BaseLotId lotId;
        private final FabricInspectionDTOs.Status status;
        private final List<String> errors;

        /**
         * Public, with no builder, unlike the other types here. Any field, including errors, may
         * be null.
         */
        public DeleteLotItemResponse(FabricInspectionDTOs.BaseLotId lotId, FabricInspectionDTOs.Status status, List<String> errors) {
            this.lotId = lotId;
            this.status = status;
            this.errors = errors;
        }

        public FabricInspectionDTOs.BaseLotId getLotId() {
            return this.lotId;
        }

        public FabricInspectionDTOs.Status getStatus() {
            return this.status;
        }

        public List<String> getErrors() {
            return this.errors;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DeleteLotItemResponse)) return false;
            final DeleteLotItemResponse other = (DeleteLotItemResponse) o;
            final Object this$lotId = this.getLotId();
            final Object other$lotId = other.getLotId();
            if (this$lotId == null ? other$lotId != null : !this$lotId.equals(other$lotId)) return false;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            final Object this$errors = this.getErrors();
            final Object other$errors = other.getErrors();
            // A null errors list and an empty one are unequal here.
            if (this$errors == null ? other$errors != null : !this$errors.equals(other$errors)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $lotId = this.getLotId();
            result = result * PRIME + ($lotId == null ? 43 : $lotId.hashCode());
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            final Object $errors = this.getErrors();
            result = result * PRIME + ($errors == null ? 43 : $errors.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.DeleteLotItemResponse(lotId=" + this.getLotId() + ", status=" + this.getStatus() + ", errors=" + this.getErrors() + ")";
        }
    }

    /**
     * The JSON body is read through the builder, so the default stock type and the null checks on
     * the builder setters both apply to deserialized requests.
     */
    @JsonDeserialize(builder = LotListingRequest.LotListingRequestBuilder.class)
    static final class LotListingRequest {
        /**
         * The four annotated fields are checked in the constructor, so an instance never holds
         * null in them. pageNo and pageSize are not range-checked, so zero or negative values
         * pass.
         */
        @NonNull
        private final AppDetails appDetails;
        @NonNull
        private final List<FilterDTOs.Filter> filters;
        @NonNull
        private final Integer pageNo;
        @NonNull
        private final Integer pageSize;
        /**
         * May be null only when the builder was given null explicitly. Otherwise build() fills in
         * WITH_BCTX.
         */
        private final FabricInspectionDTOs.StockType stockType;

        // Stock type used when the builder is not given one
        private static FabricInspectionDTOs.StockType $default$stockType() {
            return FabricInspectionDTOs.StockType.WITH_BCTX;
        }

        /**
         * The required fields are checked here as well as in the builder setters. A builder that
         * never had one of them set therefore fails here at build() with a NullPointerException,
         * not earlier.
         */
        LotListingRequest(@NonNull final AppDetails appDetails, @NonNull final List<FilterDTOs.Filter> filters, @NonNull final Integer pageNo,
                          @NonNull final Integer pageSize, final FabricInspectionDTOs.StockType stockType) {
            if (appDetails == null) {
                throw new NullPointerException("appDetails is marked non-null but is null");
            }
            if (filters == null) {
                throw new NullPointerException("filters is marked non-null but is null");
            }
            if (pageNo == null) {
                throw new NullPointerException("pageNo is marked non-null but is null");
            }
            if (pageSize == null) {
                throw new NullPointerException("pageSize is marked non-null but is null");
            }
            this.appDetails = appDetails;
            this.filters = filters;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
            this.stockType = stockType;
        }

        public static LotListingRequestBuilder builder() {
            return new LotListingRequestBuilder();
        }

        @NonNull
        public AppDetails getAppDetails() {
            return this.appDetails;
        }

        @NonNull
        public List<FilterDTOs.Filter> getFilters() {
            return this.filters;
        }

        @NonNull
        public Integer getPageNo() {
            return this.pageNo;
        }

        @NonNull
        public Integer getPageSize() {
            return this.pageSize;
        }

        public FabricInspectionDTOs.StockType getStockType() {
            return this.stockType;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LotListingRequest)) return false;
            final LotListingRequest other = (LotListingRequest) o;
            // The compare order here, with pageNo and pageSize first, differs from the field order
            // but covers the same five fields, so the result does not depend on it.
            final Object this$pageNo = this.getPageNo();
            final Object other$pageNo = other.getPageNo();
            if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
            final Object this$pageSize = this.getPageSize();
            final Object other$pageSize = other.getPageSize();
            if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
            final Object this$appDetails = this.getAppDetails();
            final Object other$appDetails = other.getAppDetails();
            if (this$appDetails == null ? other$appDetails != null : !this$appDetails.equals(other$appDetails))
                return false;
            final Object this$filters = this.getFilters();
            final Object other$filters = other.getFilters();
            if (this$filters == null ? other$filters != null : !this$filters.equals(other$filters)) return false;
            final Object this$stockType = this.getStockType();
            final Object other$stockType = other.getStockType();
            if (this$stockType == null ? other$stockType != null : !this$stockType.equals(other$stockType))
                return false;
            return true;
        }

        /**
         * The hash covers the same five fields as equals, in the same order as equals. Keep the
         * two in step if a field is added.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $pageNo = this.getPageNo();
            result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
            final Object $pageSize = this.getPageSize();
            result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
            final Object $appDetails = this.getAppDetails();
            result = result * PRIME + ($appDetails == null ? 43 : $appDetails.hashCode());
            final Object $filters = this.getFilters();
            result = result * PRIME + ($filters == null ? 43 : $filters.hashCode());
            final Object $stockType = this.getStockType();
            result = result * PRIME + ($stockType == null ? 43 : $stockType.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "LotDTOs.LotListingRequest(appDetails=" + this.getAppDetails() + ", filters=" + this.getFilters() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ", stockType=" + this.getStockType() + ")";
        }

        /**
         * Property names map straight to the builder methods. A JSON body without stockType never
         * calls stockType(), which is what triggers the default in build().
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class LotListingRequestBuilder {
            private AppDetails appDetails;
            private List<FilterDTOs.Filter> filters;
            private Integer pageNo;
            private Integer pageSize;
            /**
             * Tracks whether stockType() was called at all, separately from its value, so that an
             * explicit null can be told apart from an omitted one.
             */
            private boolean stockType$set;
            private FabricInspectionDTOs.StockType stockType$value;

            LotListingRequestBuilder() {
            }

            public LotListingRequestBuilder appDetails(@NonNull AppDetails appDetails) {
                if (appDetails == null) {
                    throw new NullPointerException("appDetails is marked non-null but is null");
                }
                this.appDetails = appDetails;
                return this;
            }

            public LotListingRequestBuilder filters(@NonNull List<FilterDTOs.Filter> filters) {
                if (filters == null) {
                    throw new NullPointerException("filters is marked non-null but is null");
                }
                this.filters = filters;
                return this;
            }

            public LotListingRequestBuilder pageNo(@NonNull Integer pageNo) {
                if (pageNo == null) {
                    throw new NullPointerException("pageNo is marked non-null but is null");
                }
                this.pageNo = pageNo;
                return this;
            }

            public LotListingRequestBuilder pageSize(@NonNull Integer pageSize) {
                if (pageSize == null) {
                    throw new NullPointerException("pageSize is marked non-null but is null");
                }
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Marks the value as set even when it is null, so build() then keeps null instead of
             * the default.
             */
            public LotListingRequestBuilder stockType(FabricInspectionDTOs.StockType stockType) {
                this.stockType$value = stockType;
                stockType$set = true;
                return this;
            }

            public LotListingRequest build() {
                FabricInspectionDTOs.StockType stockType$value = this.stockType$value;
                // The default applies only when stockType() was never called. Calling it with
                // null, which Jackson does for an explicit JSON null, leaves stockType null rather
                // than WITH_BCTX, so readers of getStockType() must still handle null.
                if (!stockType$set) stockType$value = LotListingRequest.$default$stockType();
                return new LotListingRequest(appDetails, filters, pageNo, pageSize, stockType$value);
            }

            @Override
            public String toString() {
                // Shows the raw builder value, which is null while stockType is unset, not the
                // WITH_BCTX that build() would supply.
                return "LotDTOs.LotListingRequest.LotListingRequestBuilder(appDetails=" + this.appDetails + ", filters=" + this.filters + ", pageNo=" + this.pageNo + ", pageSize=" + this.pageSize + ", stockType$value=" + this.stockType$value + ")";
            }
        }
    }
}
