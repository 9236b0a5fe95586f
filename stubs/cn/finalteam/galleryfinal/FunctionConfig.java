// Stand-in for GalleryFinal's cn.finalteam.galleryfinal.FunctionConfig: how many photos a multiple pick may
// return and which are already chosen (by path). Crop and edit are screens of the real picker; the
// stand-in picker returns the files as they are, so those options change nothing.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class FunctionConfig {
    private final int mutiSelectMaxSize;
    private final ArrayList<String> selectedList;

    private FunctionConfig(Builder builder) {
        mutiSelectMaxSize = builder.mutiSelectMaxSize;
        selectedList = new ArrayList<>(builder.selectedList);
    }

    public int getMutiSelectMaxSize() {
        return mutiSelectMaxSize;
    }

    public ArrayList<String> getSelectedList() {
        return selectedList;
    }

    public static class Builder {
        private int mutiSelectMaxSize = 1;
        private final ArrayList<String> selectedList = new ArrayList<>();

        public Builder setEnableCrop(boolean enable) {
            return this;
        }

        public Builder setForceCrop(boolean force) {
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            return this;
        }

        public Builder setMutiSelectMaxSize(int size) {
            mutiSelectMaxSize = size;
            return this;
        }

        public Builder setSelected(List<PhotoInfo> selected) {
            selectedList.clear();
            if (selected != null) for (PhotoInfo info : selected) selectedList.add(info.getPhotoPath());
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
