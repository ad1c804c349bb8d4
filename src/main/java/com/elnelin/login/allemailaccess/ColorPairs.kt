package com.elnelin.login.allemailaccess

 /**
  * Seven fixed background and text colour pairs; callers picking by position need to wrap the
  * index at the list size.
  */
 val colorPairs = arrayListOf(
    ColorPair("#FFE4E1", "#FA4333"),
    ColorPair("#EEE0FF", "#7D20EC"),
    ColorPair("#FFF8E3", "#FDBF08"),
    ColorPair("#E2F1FF", "#0564C2"),
    ColorPair("#F2F8DA", "#90AC0B"),
    ColorPair("#EAFEFF", "#09BCC1"),
    ColorPair("#FFECF5", "#C80E61")
)
