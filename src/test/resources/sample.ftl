<html>
<body style="font-family: SimHei, 'AR PL SungtiL GB';">
<p>${title}</p>
<#list items as item>
<p>${item}</p>
</#list>
</body>
</html>
