/*
 * Describes a JSON reply as objects: ResponseEco holds a status, a message and a DataResponseEco,
 * which holds two URL strings and a list of PartnersEco entries, each with an icon string and a
 * Boolean flag. Gson maps each JSON key named in @SerializedName to its field, so there are no
 * constructors or setters and callers only read through getters. ModelEco itself cannot be built
 * from outside and exposes one shared INSTANCE.
 */
package com.cyrezo.mwallet.model;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import java.util.List;

public final class ModelEco {
	public static final ModelEco INSTANCE = new ModelEco();

	private ModelEco() {}

	public static final class PartnersEco{
		@SerializedName("icon")
		private String icon;

		@SerializedName("primary")
		private Boolean primary;

		public final String getIcon() {
			return icon;
		}

		public final Boolean getPrimary() {
			return primary;
		}
		@Override
		public String toString() {
			return "PartnersEco(icon=" + icon + ", primary=" + primary + ")";
		}

		@Override
		public boolean equals(Object obj) {
			// Falls back to Object identity, so two entries with equal fields still compare
			// unequal.
			return super.equals(obj);
		}

		@Override
		public int hashCode() {
			return HashCodeHelper.hashCodeOf(this);
		}
	}

	public static final class DataResponseEco{
		@SerializedName("braneroUrl")
		private String braneroUrl;

		@SerializedName("backgroundUrl")
		private String backgroundUrl;

		@SerializedName("partners")
		private List<PartnersEco> partners;

		public final String getBackgroundUrl() {
			return backgroundUrl;
		}

		public final String getBraneroUrl() {
			return braneroUrl;
		}

		/**
		 * Returns the held list itself, not a copy, and null when the reply had no "partners" key.
		 */
		public final List<PartnersEco> getPartners() {
			return partners;
		}
		@Override
		public String toString() {
			return "DataResponseEco(walletUrl=" + braneroUrl + ", backgroundUrl=" + backgroundUrl + ", partners=" + partners + ")";
		}

		@Override
		public boolean equals(Object obj) {
			return super.equals(obj);
		}

		@Override
		public int hashCode() {
			return HashCodeHelper.hashCodeOf(this);
		}
	}

	public static final class ResponseEco {

		@SerializedName("data")
		private DataResponseEco data;

		@SerializedName("status")
		private Integer status;

		@SerializedName("message")
		private String message;

		public final DataResponseEco getData() {
			return data;
		}

		@Override
		public String toString() {
			return "ResponseEco(status=" + status + ", message=" + message + ", data=" + data + ")";
		}

		@Override
		public boolean equals(Object obj) {
			return super.equals(obj);
		}

		@Override
		public int hashCode() {
			return HashCodeHelper.hashCodeOf(this);
		}
	}
}
