package com.hjq.demo.txshortvideo.view;

import androidx.fragment.app.Fragment;

/**
 *    desc   : 短剧播放页（播放内容由短剧 SDK 提供）
 */
public final class ShortVideoPlayFragment extends Fragment {
}
