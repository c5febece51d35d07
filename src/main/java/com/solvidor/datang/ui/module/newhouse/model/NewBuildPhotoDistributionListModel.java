package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildPhotoDistributionListModel {
}
