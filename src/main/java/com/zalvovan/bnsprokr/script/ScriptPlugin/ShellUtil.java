package com.zalvovan.bnsprokr.script.ScriptPlugin;

// 腳本的 shell 工具；腳本目前只持有它，命令都經 Shell.Sync.su 執行
public class ShellUtil
{
}
