package com.github.tvbox.osc.bean;

public class LiveSettingGroup {
}
