/*
 * Holds one page of release records with paging counts. Unlike most classes here it has a setter
 * for every field, so it can be built through methods as well as filled directly. Each
 * MyReleaseInfor entry keeps a route as six numeric codes and two dates as long values.
 */
package com.bellatro.owner.bean;

import java.util.List;

public class MyReleaseInforList {

	private int total;
	private List<MyReleaseInfor> data;
	private int pageSize;
	private int totalPage;
	private int pageNo;
	public List<MyReleaseInfor> getData() {
		return data;
	}
	/**
	 * Stores the given list reference without copying, so later changes to that list are seen
	 * through getData.
	 */
	public void setData(List<MyReleaseInfor> data) {
		this.data = data;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}


	public int getPageNo() {
		return pageNo;
	}

	/**
	 * This and the other paging setters store values as given. There is no check that pageNo lies
	 * between 1 and totalPage or that totalPage matches total.
	 */
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}


	/**
	 * MyReleaseInfor is an inner, non-static class, so creating one needs an enclosing
	 * MyReleaseInforList instance.
	 */
	public class MyReleaseInfor
	{
		private  long id;
		private  int returnReservation;
		private  long startProvince;
		private  long startCity;
		private  long startArea;
		private  long destinationProvince;
		private  long destinationCity;
		private  long destinationArea;
		/**
		 * Both dates are plain longs with no conversion here. Their unit and starting point are
		 * whatever the filler used.
		 */
		private  long despatchDate;
		private  long releaseDate;

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public int getReturnReservation() {
			return returnReservation;
		}

		public void setReturnReservation(int returnReservation) {
			this.returnReservation = returnReservation;
		}

		public long getStartProvince() {
			return startProvince;
		}

		public void setStartProvince(long startProvince) {
			this.startProvince = startProvince;
		}

		public long getStartCity() {
			return startCity;
		}

		public void setStartCity(long startCity) {
			this.startCity = startCity;
		}

		public long getStartArea() {
			return startArea;
		}

		public void setStartArea(long startArea) {
			this.startArea = startArea;
		}

		public long getDestinationProvince() {
			return destinationProvince;
		}

		public void setDestinationProvince(long destinationProvince) {
			this.destinationProvince = destinationProvince;
		}

		public long getDestinationCity() {
			return destinationCity;
		}

		public void setDestinationCity(long destinationCity) {
			this.destinationCity = destinationCity;
		}

		public long getDestinationArea() {
			return destinationArea;
		}

		public void setDestinationArea(long destinationArea) {
			this.destinationArea = destinationArea;
		}

		public long getDespatchDate() {
			return despatchDate;
		}

		public void setDespatchDate(long despatchDate) {
			this.despatchDate = despatchDate;
		}

		public long getReleaseDate() {
			return releaseDate;
		}

		public void setReleaseDate(long releaseDate) {
			this.releaseDate = releaseDate;
		}

	}
}
